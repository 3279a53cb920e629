package com.huawei.hms.scene.backend;

/**
 * Defines the image usage status.
 */
public final class ImageUsage {
    /**
     * The enum named "COLOR_ATTACHMENT"
     */
    public final static ImageUsage COLOR_ATTACHMENT = new ImageUsage("COLOR_ATTACHMENT");

    /**
     * The enum named "DEPTH_STENCIL_ATTACHMENT"
     */
    public final static ImageUsage DEPTH_STENCIL_ATTACHMENT = new ImageUsage("DEPTH_STENCIL_ATTACHMENT");

    /**
     * The enum named "TRANSFER"
     */
    public final static ImageUsage TRANSFER = new ImageUsage("TRANSFER");

    /**
     * Assigned from a running counter, so each constant's value depends on the order of the
     * declarations above.
     */
    private final int imageUsageValue;

    private final String imageUsageName;

    /**
     * Must come after the constants: static fields initialise in textual order, so moving this
     * line up would fill the array with nulls.
     */
    private static ImageUsage[] imageUsageValues = new ImageUsage[]{COLOR_ATTACHMENT,
                    DEPTH_STENCIL_ATTACHMENT, TRANSFER};

    /**
     * Declared after the constants, so the constructors count up from the default 0. This
     * initializer then resets it to 0 once all values (0, 1, 2) are assigned.
     */
    private static int imageUsageNext = 0;

    private ImageUsage(String value) {
        this(value, imageUsageNext);
    }

    private ImageUsage(String value, int intValue) {
        this.imageUsageName = value;
        this.imageUsageValue = intValue;
        imageUsageNext = intValue + 1;
    }

    private ImageUsage(String value, ImageUsage enumValue) {
        this.imageUsageName = value;
        this.imageUsageValue = enumValue.getImageUsageValue();
        imageUsageNext = this.imageUsageValue + 1;
    }

    /**
     * Converts an object to an ImageUsage.
     *
     * @param number The number.
     * @return An enumerated ImageUsage value with the specified object value.
     */
    public static ImageUsage objectToEnum(int number) {
        // Fast path when a value equals its array index; otherwise falls back to a linear scan.
        // Unknown numbers throw IllegalArgumentException.
        if (number < imageUsageValues.length && number >= 0 && imageUsageValues[number].imageUsageValue == number) {
            return imageUsageValues[number];
        }
        for (ImageUsage imageUsage : imageUsageValues) {
            if (imageUsage.imageUsageValue == number)
                return imageUsage;
        }
        throw new IllegalArgumentException("No enum " + ImageUsage.class + " with value " + number);
    }

    /**
     * Gets the name of the image usage.
     *
     * @return The image usage name.
     */
    public String getImageUsageName() {
        return imageUsageName;
    }

    /**
     * Gets the int value of the image usage.
     *
     * @return The image usage value.
     */
    public final int getImageUsageValue() {
        return imageUsageValue;
    }

}
