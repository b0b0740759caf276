#!/usr/bin/env bash
# Unpacks the AARs copied by maven-dependency-plugin (their classes go to target/classes or
# target/test-classes) and links every resource with Debian's aapt: R of the app and of each
# library, and the resource package that Robolectric reads (target/recursos.ap_).
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
mkdir -p $T/classes $T/test-classes $T/generated-sources/r
RES=()
PAQUETES=()
for aar in $T/aar/main/*.aar $T/aar/test/*.aar; do
    [ -e "$aar" ] || continue
    dir=$T/aar/unpacked/$(basename "$aar" .aar)
    destino=$T/classes
    [[ "$aar" == $T/aar/test/* ]] && destino=$T/test-classes
    if [ ! -d "$dir" ]; then
        mkdir -p "$dir"
        unzip -q -o "$aar" -d "$dir"
        for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
            [ -e "$jar" ] && unzip -q -o "$jar" -d "$destino" -x 'META-INF/*'
        done
        # aapt1 does not read <id name="x"/> in values
        if [ -d "$dir/res" ]; then
            find "$dir/res" -name '*.xml' -path '*values*' -exec sed -i -E 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' {} +
        fi
    fi
    if [ "$destino" = "$T/classes" ]; then
        [ -d "$dir/res" ] && RES+=(-S "$dir/res")
        paquete=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
        [ -n "$paquete" ] && PAQUETES+=("$paquete")
    fi
done
EXTRA=$(IFS=:; echo "${PAQUETES[*]}")
aapt package -f -m --auto-add-overlay --min-sdk-version 21 --target-sdk-version 34 \
    -M src/main/AndroidManifest.xml \
    -I /usr/share/android-framework-res/framework-res.apk \
    -A src/main/assets -S src/main/res "${RES[@]}" \
    --extra-packages "$EXTRA" \
    -J $T/generated-sources/r -F $T/recursos.ap_
