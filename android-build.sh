#!/bin/bash
# The Android build steps Maven has no plugin for. Unpacks each AAR that copy-dependencies put in
# target/aar, puts its classes on the class path (androidx.test's, which Robolectric brings, on the
# test class path), then runs aapt once: R.java for the app and every AAR with resources, and
# target/resources.ap_ (manifest, resources and assets) that Robolectric reads.
set -e
cd "$(dirname "$0")/target"
res=()
packages=()
for aar in aar/*.aar; do
    dir=${aar%.aar}
    rm -rf "$dir"
    unzip -q "$aar" -d "$dir"
    case $dir in
        aar/androidx.test*) classes=test-classes ;;
        *) classes=classes ;;
    esac
    mkdir -p "$classes"
    if [ -f "$dir/classes.jar" ]; then
        unzip -q -o "$dir/classes.jar" -d "$classes"
    fi
    if [ -n "$(ls -A "$dir/res" 2>/dev/null)" ]; then
        res+=(-S "$dir/res")
        packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml")")
    fi
done
mkdir -p generated-sources/r
aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml -S ../src/main/res "${res[@]}" \
    --extra-packages "$(IFS=:; echo "${packages[*]}")" -A ../src/main/assets \
    -I /usr/share/android-framework-res/framework-res.apk -J generated-sources/r -F resources.ap_
