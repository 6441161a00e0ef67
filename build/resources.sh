#!/usr/bin/env bash
# Build step run by Maven (generate-sources): unpacks the AARs, puts their classes on the classpath
# and compiles the app's and the AARs' resources with Debian's aapt into R.java and the resource apk
# that Robolectric loads.
set -euo pipefail
target=$1
root=$(cd "$(dirname "$0")/.." && pwd)
aars=$target/aars
mkdir -p "$aars" "$target/classes" "$target/test-classes/com/android/tools" "$target/generated-sources/r"

# 1. Unpack each AAR once; its classes.jar and libs/*.jar go into target/classes.
for aar in $(tr ':' '\n' < "$target/dependencies.txt" | grep '\.aar$'); do
  name=$(basename "$aar" .aar)
  [ -d "$aars/$name" ] && continue
  unzip -q -o "$aar" -d "$aars/$name"
  for jar in "$aars/$name/classes.jar" "$aars/$name"/libs/*.jar; do
    [ -f "$jar" ] && unzip -q -o "$jar" -d "$target/classes"
  done
done


# 2. aapt v1 rejects `<id name="x"/>` in values: rewrite it as an item.
sed -i -E 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' "$aars"/*/res/values/values.xml

# 3. One aapt run over the app's res, then every AAR's res, gives consistent ids for all R classes.
# The hint font (font/hint_font) is a copy of a font the machine has (Debian's fonts-dejavu-core).
mkdir -p "$target/res/font" && cp /usr/share/fonts/truetype/dejavu/DejaVuSans.ttf "$target/res/font/hint_font.ttf"
res=(-S "$root/src/main/res" -S "$target/res"); packages=()
for dir in "$aars"/*; do
  [ -n "$(ls -A "$dir/res" 2>/dev/null)" ] || continue
  res+=(-S "$dir/res")
  packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
done
gen=$target/generated-sources/r
rm -rf "$gen" && mkdir -p "$gen"
aapt package -f -m --auto-add-overlay -M "$root/src/main/AndroidManifest.xml" "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J "$gen" \
  --extra-packages "$(IFS=:; echo "${packages[*]}")" -F "$target/resources.ap_"
python3 "$root/build/swap_types.py" "$target/resources.ap_" "$gen"

# 4. Where Robolectric finds the manifest, the resources and the R class.
cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_custom_package=app.robo.vpn
PROPS
