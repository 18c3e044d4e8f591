#!/bin/bash
# Links the app's resources with those of the unpacked AARs (target/aar/*) using Debian's aapt2
# against framework-res.apk (API 29). Writes:
#   target/generated-sources/r/**/R.java   R of the app (final ids) and of each library package
#   target/res/resources.apk               the linked resource table, for Robolectric
#   target/test-classes/com/android/tools/test_config.properties
set -e
trap 'rm -rf "$TMP"' EXIT
cd "$(dirname "$0")/.."
BASE=$PWD
AAPT2=/usr/lib/android-sdk/build-tools/debian/aapt2
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
OUT=target/res
TMP=$(mktemp -d target/res-link.XXXXXX)
mkdir -p "$OUT/compiled" "$TMP/r" target/test-classes/com/android/tools

# core 1.9.0 declares android:lStar (API 31), which API 29 lacks
sed -i '/<attr name="android:lStar"\/>/d' target/aar/core-1.9.0-aar/res/values/values.xml 2>/dev/null || true

inputs=()
packages=()
for dir in target/aar/*-aar; do
  name=$(basename "$dir")
  case "$name" in
    # pre-AndroidX support res (ucrop's) clashes with appcompat; places is a stand-in
    animated-vector-drawable-*|appcompat-v7-*|support-*|places-*) continue ;;
  esac
  [ -d "$dir/res" ] || continue
  [ -n "$(ls -A "$dir/res")" ] || continue
  [ -s "$OUT/compiled/$name.zip" ] || "$AAPT2" compile --dir "$dir/res" -o "$OUT/compiled/$name.zip"
  inputs+=(-R "$OUT/compiled/$name.zip")
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
  # androidx.cardview's R is in the sources with its own numbers (build/stable-ids.txt)
  [ -n "$pkg" ] && [ "$pkg" != androidx.cardview ] && packages+=("$pkg")
done
"$AAPT2" compile --dir src/main/res -o "$TMP/app.zip"
inputs+=(-R "$TMP/app.zip")

extra=$(printf '%s\n' "${packages[@]}" | sort -u | paste -sd: -)
"$AAPT2" link -I "$FRAMEWORK" --manifest src/main/AndroidManifest.xml \
  --auto-add-overlay --no-version-vectors --stable-ids build/stable-ids.txt \
  --java "$TMP/r" --extra-packages "$extra" \
  -o "$TMP/resources.apk" "${inputs[@]}"
python3 build/lstar.py "$TMP/r"
# swap in the new R and table (other builds may be reading the old ones)
mv "$TMP/resources.apk" "$OUT/resources.apk"
rm -rf target/generated-sources/r.old
[ -d target/generated-sources/r ] && mv target/generated-sources/r target/generated-sources/r.old
mkdir -p target/generated-sources
mv "$TMP/r" target/generated-sources/r
rm -rf target/generated-sources/r.old "$TMP"

cat > target/test-classes/com/android/tools/test_config.properties <<EOF
android_merged_manifest=$BASE/src/main/AndroidManifest.xml
android_resource_apk=$BASE/$OUT/resources.apk
android_merged_assets=$BASE/src/main/assets
android_custom_package=com.zalvolia
EOF
