#!/usr/bin/env bash
# Build step run by Maven (antrun, generate-sources): unpacks the AARs that maven-dependency-plugin
# copied into target/aars, compiles the app's and the AARs' resources and assets with Debian's
# aapt into target/resources.ap_ (the apk Robolectric loads), generates the libraries' R classes,
# and puts the AARs' classes on the class path. The committed R.java stays the app's R.
set -euo pipefail
T=target
A=$T/aars
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk

unpack() { # $1: folder of .aar files
    for f in "$1"/*.aar; do
        d=${f%.aar}
        rm -rf "$d" && mkdir -p "$d"
        (cd "$d" && jar xf "../$(basename "$f")")
    done
}
unpack $A/main
unpack $A/test

# aapt v1 knows no <id name="x"/> in values: write it as the equivalent item.
for v in $A/main/*/res/values/values.xml; do
    sed -i -E 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' "$v"
done

# android:lStar (API 31) is unknown to API 29's framework-res: a one-attribute apk declares it.
L=$T/lstar
mkdir -p $L/res/values
echo '<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>' > $L/AndroidManifest.xml
cat > $L/res/values/attrs.xml <<'EOF'
<resources>
    <attr name="lStar" format="float"/>
    <public type="attr" name="lStar" id="0x01010647"/>
</resources>
EOF
aapt package -f -x -M $L/AndroidManifest.xml -S $L/res -I $FRAMEWORK -F $L/lstar.apk

res_args=()
packages=()
for d in $A/main/*/; do
    [ -d "$d/res" ] && res_args+=(-S "$d/res")
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
done
extra=$(IFS=:; echo "${packages[*]}")

rm -rf $T/generated-sources/aapt && mkdir -p $T/generated-sources/aapt
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res_args[@]}" \
    -A src/main/assets -I $FRAMEWORK -I $L/lstar.apk --extra-packages "$extra" \
    -F $T/resources.ap_ -J $T/generated-sources/aapt 2> $T/aapt.log || { cat $T/aapt.log; exit 1; }
rm $T/generated-sources/aapt/com/valdedor/photography_logomaker/R.java

# The AARs' classes (and bundled jars) go on the class path: main ones into target/classes,
# the test ones into target/test-classes.
extract() { # $1: folder of unpacked AARs, $2: output folder
    mkdir -p "$2"
    for j in "$1"/*/classes.jar "$1"/*/libs/*.jar; do
        [ -f "$j" ] && (cd "$2" && jar xf "$OLDPWD/$j")
    done
    rm -f "$2/META-INF/MANIFEST.MF"
}
extract $A/main $T/classes
extract $A/test $T/test-classes
