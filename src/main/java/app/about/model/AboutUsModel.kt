package app.about.model

import mvp.base.Model2

/**
 * 关于我们: the screen is static, so the model carries nothing.
 */
class AboutUsModel : Model2
