#!/usr/bin/env bash
# Runs Debian's aapt on the app's resources and on those of the AARs (exploded by UnpackAars into
# BUILD/aar-res): R.java for the app and for each library package, and BUILD/resources.ap_, the
# resource package that Robolectric reads through the test_config.properties written here.
# Usage: aapt.sh FRAMEWORK_RES_APK BUILD_DIR
set -euo pipefail
cd "$(dirname "$0")/.."
framework="$1"
build="$2"
out="$build/generated-sources/r"
rm -rf "$out" && mkdir -p "$out"
args=(-S src/main/res)
packages=()
for lib in "$build"/aar-res/*/; do
  [ -d "$lib/res" ] && [ -f "$lib/package" ] || continue
  args+=(-S "$lib/res")
  packages+=("$(cat "$lib/package")")
done
extra=$(printf '%s\n' "${packages[@]}" com.valtarex.ducatilinkmyspin | sort -u | paste -sd: -)
assets=()
[ -d src/main/assets ] && assets=(-A src/main/assets)
aapt package -f -m --auto-add-overlay --no-version-vectors -J "$out" -M src/main/AndroidManifest.xml \
  "${args[@]}" "${assets[@]}" -I "$framework" --extra-packages "$extra" -F "$build/resources.ap_"
config="$build/test-classes/com/android/tools"
mkdir -p "$config"
cat > "$config/test_config.properties" <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_merged_assets=$PWD/src/main/assets
android_resource_apk=$build/resources.ap_
android_custom_package=com.valtarex.ducatilinkapp
PROPS
