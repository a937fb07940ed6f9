#!/usr/bin/env bash
# Run by pom.xml in generate-sources with the AARs that the project depends on: unpacks each one,
# puts its classes into target/classes, and makes R.java for the app and every AAR package
# (target/r) and the resource apk that Robolectric loads (target/app.apk) with Debian's aapt.
set -e
rm -rf target/aar target/r
mkdir -p target/aar target/r target/classes
for aar in "$@"; do
    dir=target/aar/$(basename "$aar" .aar)
    unzip -qo "$aar" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
        [ -f "$jar" ] && unzip -qo "$jar" -x 'META-INF/*' -d target/classes
    done
    if [ -d "$dir/res" ]; then
        # aapt v1 takes no <id name=.../>, only <item type="id" name=.../>.
        sed -i 's/<id name=/<item type="id" name=/' "$dir"/res/values/values.xml 2>/dev/null || true
        res+=(-S "$dir/res")
    fi
    packages+=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml"):
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml \
    -I /usr/share/android-framework-res/framework-res.apk -S src/main/res "${res[@]}" \
    --extra-packages "${packages%:}" -J target/r -F target/app.apk
