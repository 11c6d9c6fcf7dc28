#!/usr/bin/env bash
# Build step before compiling (run by Maven at generate-sources, from the project's root):
# puts the classes of every AAR in target/aars on the class path, makes R with Debian's aapt
# from src/main/res and the AARs' resources (assets: stubs/assets), writes Robolectric's test_config.properties,
# and copies the sources that are built (src/main/java less the keep-out list, and stubs/app)
# to target/app-src.
# Usage: prepare.sh KEEP_OUT_LIST FRAMEWORK_RES_APK
set -euo pipefail
keepout=$1 framework=$2
t=target
rm -rf $t/aar $t/generated-sources/r $t/app-src
mkdir -p $t/aar $t/classes $t/generated-sources/r $t/test-classes/com/android/tools

for f in $t/aars/*.aar; do
  d=$t/aar/$(basename "$f" .aar)
  mkdir -p "$d" && (cd "$d" && unzip -qo "../../../$f")
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    [ -f "$j" ] && unzip -qo "$j" -d $t/classes
  done
done

aapt dump resources "$framework" 2>/dev/null | grep -oE 'spec resource 0x0101[0-9a-f]+ android:attr/[A-Za-z0-9_]+' \
  | sed 's|.*attr/||' | sort -u > $t/framework-attrs.txt
python3 scripts/libres.py $t/aar $t/libres $t/framework-attrs.txt
res=() pkgs=""
for d in $t/libres/*/; do
  res+=(-S "$d/res")
  m=$t/aar/$(basename "$d")/AndroidManifest.xml
  [ -f "$m" ] && pkgs="$pkgs:$(grep -o 'package="[^"]*"' "$m" | head -1 | cut -d'"' -f2)"
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res -A stubs/assets "${res[@]}" \
  -I "$framework" -J $t/generated-sources/r --extra-packages "${pkgs#:}" -F $t/resources.ap_ 2>&1 \
  | grep -v 'nothing matches overlay file' | grep -v '^$' || true
[ -f $t/generated-sources/r/ru/velbefen/buses/R.java ] || { echo "aapt failed" >&2; exit 1; }
cat > $t/test-classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$t/resources.ap_
android_custom_package=ru.velbefen.buses
PROPS

cp -r src/main/java $t/app-src
if [ -d stubs/app ]; then cp -r stubs/app/. $t/app-src/; fi
sed -E '/^\s*(#|$)/d' "$keepout" | while read -r p; do rm -rf "$t/app-src/$p"; done
