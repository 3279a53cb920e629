#!/usr/bin/env bash
# Resources pipeline, run by the build at generate-sources (pom.xml, exec-maven-plugin):
# aapt2 compiles the app's res/ and the res/ of each AAR that the build unpacked under
# target/aar, links them against Debian's framework-res.apk, writes R for the app, for
# com.dallelix.ceres.architecture and for each library package, and writes the
# test_config.properties through which Robolectric reads the linked resources. With the
# argument "unpack" (at initialize) it only unpacks the AARs.
set -euo pipefail
target=$1
if [ "${2:-}" = unpack ]; then
  # Each AAR that the build copied to target/aar unpacks to target/aar/NAME once
  for aar in "$target"/aar/*.aar; do
    dir=${aar%.aar}
    [ -d "$dir" ] && [ "$dir" -nt "$aar" ] && continue
    rm -rf "$dir" && mkdir -p "$dir" && unzip -q -o "$aar" -d "$dir"
  done
  touch "$target/aar/.unpacked"
  # The sources are copied afresh at generate-sources, less the files left out of the build
  rm -rf "$target/src-main"
  exit 0
fi
base=$(cd "$(dirname "$0")/.." && pwd)
framework=/usr/share/android-framework-res/framework-res.apk
flat=$target/res-flat
rdir=$target/generated-sources/r
mkdir -p "$flat" "$rdir" "$target/test-classes/com/android/tools"

# Library resources, compiled once per unpacked AAR; core first, so later ones overlay it.
libs=() packages=(com.dallelix.ceres.architecture)
for dir in "$target"/aar/core "$target"/aar/*/; do
  dir=${dir%/}; name=$(basename "$dir")
  [[ " ${libs[*]:-} " == *" $flat/$name.zip "* ]] && continue
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
  [ -n "$pkg" ] && packages+=("$pkg")
  [ -d "$dir/res" ] || continue
  if [ ! -f "$flat/$name.zip" ] || [ "$dir/res" -nt "$flat/$name.zip" ]; then
    aapt2 compile --dir "$dir/res" -o "$flat/$name.zip"
  fi
  libs+=("$flat/$name.zip")
done

# The app's own resources, always compiled afresh
rm -f "$flat/app.zip"
aapt2 compile --dir "$base/src/main/res" -o "$flat/app.zip"

# Ids pinned to the values that the code holds: view ids from R$id.java, the rest from
# src/main/stable-ids.txt
ids=$target/stable-ids.txt
sed -n 's/.*public static final int \([A-Za-z0-9_]*\) *= *\([0-9]*\);.*/\1 \2/p' \
    "$base/src/main/java/com/dallelix/ceres/R\$id.java" |
  while read -r name value; do printf 'com.dallelix.ceres:id/%s = 0x%08x\n' "$name" "$value"; done > "$ids"
grep -v '^#' "$base/src/main/stable-ids.txt" >> "$ids"

overlays=()
for zip in "${libs[@]:1}"; do overlays+=(-R "$zip"); done
assets=()
[ -d "$base/src/main/assets" ] && assets=(-A "$base/src/main/assets")
extra=$(printf '%s\n' "${packages[@]}" | grep -vx com.dallelix.ceres | sort -u | paste -sd:)
rm -rf "$rdir" && mkdir -p "$rdir"
aapt2 link -I "$framework" --manifest "$base/src/main/AndroidManifest.xml" \
  "${libs[0]}" "${overlays[@]}" -R "$flat/app.zip" --auto-add-overlay "${assets[@]}" \
  --stable-ids "$ids" --java "$rdir" --extra-packages "$extra" \
  -o "$target/resources.ap_"

cat > "$target/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_merged_assets=$base/src/main/assets
android_custom_package=com.dallelix.ceres
EOF
