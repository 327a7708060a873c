#!/usr/bin/env bash
# Puts the unpacked AARs' classes on the class path (target/classes), links their resources and the
# app's src/main/res with aapt2 into the resource APK that Robolectric loads, and writes the R classes.
set -euo pipefail
target="$1"
aapt2=/usr/lib/android-sdk/build-tools/debian/aapt2
framework=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$target/classes" "$target/aars" "$target/aapt" "$target/generated-sources/r" "$target/test-classes/com/android/tools"

zips=()
packages=(com.obraren.greatweather com.weather.moss com.obraren.toolmodularui com.xm.ark.support com.bytedance.sdk.dp.dpsdk_lite)
for file in "$target"/aar-files/*.aar; do
  name=$(basename "$file" .aar)
  aar="$target/aars/$name/"
  [ -d "$aar" ] || unzip -qo "$file" -d "$aar"
  for jar in "$aar"classes.jar "$aar"libs/*.jar; do
    [ -f "$jar" ] && unzip -qo "$jar" -d "$target/classes" -x 'META-INF/MANIFEST.MF' 'module-info.class' 'META-INF/versions/*'
  done
  if [ -d "$aar/res" ] && [ -n "$(ls -A "$aar/res")" ]; then
    [ -f "$target/aapt/$name.zip" ] || "$aapt2" compile --dir "$aar/res" -o "$target/aapt/$name.zip"
    zips+=(-R "$target/aapt/$name.zip")
    pkg=$(grep -o 'package="[^"]*"' "$aar/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
    packages+=("$pkg")
  fi
done

rm -f "$target/aapt/app.zip"
"$aapt2" compile --dir src/main/res -o "$target/aapt/app.zip"
rm -rf "$target/generated-sources/r"; mkdir -p "$target/generated-sources/r"
extra=$(IFS=:; echo "${packages[*]}")
"$aapt2" link -o "$target/resources.apk" -I "$framework" --manifest src/main/AndroidManifest.xml \
  --auto-add-overlay "${zips[@]}" -R "$target/aapt/app.zip" -A src/main/assets \
  --java "$target/generated-sources/r" --extra-packages "$extra"

# A generated R must not hold a nested class that src/main/java already has as a top-level R$x (javac: duplicate class).
for rjava in $(find "$target/generated-sources/r" -name R.java); do
  dir=$(dirname "${rjava#$target/generated-sources/r/}")
  for top in src/main/java/"$dir"/R\$*.java; do
    [ -f "$top" ] || continue
    type=${top##*R\$}; type=${type%.java}
    awk -v t="$type" '
      $0 ~ "^  public static (final )?class " t " \\{" {skip=1; next}
      skip && /^  }/ {skip=0; next}
      !skip' "$rjava" > "$rjava.tmp" && mv "$rjava.tmp" "$rjava"
  done
done

cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$target/resources.apk
android_merged_manifest=$(pwd)/src/main/AndroidManifest.xml
android_custom_package=com.obraren.weather
PROPS
