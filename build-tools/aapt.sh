#!/usr/bin/env bash
# Runs Debian's aapt on the app's resources and on those of the AARs (exploded by UnpackAars into
# target/aar-res): R.java for the app and for each library package, and target/resources.ap_,
# the resource package that Robolectric reads (src/test/resources/com/android/tools/test_config.properties).
set -euo pipefail
cd "$(dirname "$0")/.."
framework="$1"
out=target/generated-sources/r
rm -rf "$out" && mkdir -p "$out"
args=(-S src/main/res)
packages=()
for lib in target/aar-res/*/; do
  [ -d "$lib/res" ] && [ -f "$lib/package" ] || continue
  args+=(-S "$lib/res")
  packages+=("$(cat "$lib/package")")
done
extra=$(printf '%s\n' "${packages[@]}" com.valtarex.ducatilinkmyspin | sort -u | paste -sd: -)
assets=()
[ -d src/main/assets ] && assets=(-A src/main/assets)
aapt package -f -m --auto-add-overlay --no-version-vectors -J "$out" -M src/main/AndroidManifest.xml \
  "${args[@]}" "${assets[@]}" -I "$framework" --extra-packages "$extra" -F target/resources.ap_
