#!/usr/bin/env bash
# Unpacks the AARs that Maven copied to target/aar, puts their classes on the class path (target/classes),
# and runs aapt over the app's and the AARs' res/ to make the libraries' R classes and target/resources.ap_.
set -euo pipefail
base=$1 target=$2 framework=$3
aar=$target/aar
mkdir -p "$target/classes" "$target/test-classes/com/android/tools"
res_args=() packages=()
for f in "$aar"/*.aar; do
  d=${f%.aar}
  if [ ! -d "$d" ]; then
    unzip -q -o "$f" -d "$d"
    if [ -d "$d/res" ]; then
      # aapt 10 reads neither <id name=".."/> nor a format on an android: attr
      find "$d/res" -name '*.xml' -exec perl -pi -e \
        's/<id name="([^"]*)"\s*\/>/<item type="id" name="$1"\/>/g; s/<attr format="[^"]*" name="(android:[^"]*)"/<attr name="$1"/g; s/<attr name="(android:[^"]*)" format="[^"]*"/<attr name="$1"/g' {} +
    fi
  fi
  for jar in "$d/classes.jar" "$d"/libs/*.jar; do
    [ -f "$jar" ] && unzip -q -n "$jar" -d "$target/classes"
  done
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    res_args+=(-S "$d/res")
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
done
# AARs that only the tests use (Robolectric's androidx.test): their classes go on the test class path
for f in "$target"/aar-test/*.aar; do
  if [ ! -f "$aar/$(basename "$f")" ] && [ ! -d "${f%.aar}" ]; then
    unzip -q -o "$f" classes.jar -d "${f%.aar}"
    unzip -q -n "${f%.aar}/classes.jar" -d "$target/test-classes"
  fi
done
rm -rf "$target/generated-sources/r"
mkdir -p "$target/generated-sources/r"
aapt package -f -m --auto-add-overlay -M "$base/src/main/AndroidManifest.xml" -I "$framework" \
  -S "$base/src/main/res" "${res_args[@]}" --extra-packages "$(IFS=:; echo "${packages[*]}")" \
  -J "$target/generated-sources/r" -F "$target/resources.ap_"
# the app's R is the committed one
rm -f "$target/generated-sources/r/com/sollemex/bestprice/R.java"
printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\n' "$base/src/main/AndroidManifest.xml" "$target/resources.ap_" \
  > "$target/test-classes/com/android/tools/test_config.properties"
