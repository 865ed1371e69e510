#!/bin/bash
# Makes R.java for the app and every AAR, and the resource APK Robolectric reads.
set -e
cd "$(dirname "$0")"
t=target; mkdir -p $t/generated-sources/r $t/test-classes/com/android/tools
res=(); pkgs=()
for f in $t/aars/*.aar; do n=$t/aar/$(basename $f .aar); mkdir -p $n; unzip -o -q $f -d $n; unzip -o -q $n/classes.jar -d $t/classes; done
for f in $t/test-aars/*.aar; do unzip -o -q -p $f classes.jar > $t/test.jar; unzip -o -q $t/test.jar -d $t/test-classes; done
# aapt reads ids only in the older <item type="id"> form
sed -i 's/<id name="\([^"]*\)"[^>]*\/>/<item type="id" name="\1"\/>/g' $t/aar/*/res/values/values.xml
for d in $t/aar/*/; do
  [ -d "$d/res" ] && res+=(-S "$d/res")
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -n "$p" ] && pkgs+=("$p")
done
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J $t/generated-sources/r -F $t/resources.ap_ \
  --extra-packages "$extra"
cat > $t/test-classes/com/android/tools/test_config.properties <<P
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$t/resources.ap_
android_custom_package=com.renlalio.magnifier
P
