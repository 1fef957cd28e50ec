#!/bin/sh
# Unpacks each AAR that Maven copied to $1/aars: its classes (and inner jars) go into this module's classes,
# its res/ and manifest stay in $1/aar/<name> for the app's aapt step. Debian's aapt is older than these
# resources: three rewrites (GUIDE.md) make them readable; the project's own resources are never rewritten.
set -e
out="$1"
rm -rf "$out/aar"
mkdir -p "$out/aar" "$out/classes"
: > "$out/aar-res.txt"
: > "$out/aar-packages.txt"
for a in "$out"/aars/*.aar; do
    name=$(basename "$a" .aar)
    d="$out/aar/$name"
    mkdir -p "$d"
    unzip -q -o "$a" -d "$d"
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    case "$pkg" in
    android.support.*|android.arch.*)
        # the support library 28 and its android.arch parts (the older screens): their copies of AndroidX and
        # Material classes are left out, and their resources (older copies of those, which aapt can't take
        # twice): their classes find AndroidX's and Material's resources through the R of their own package
        [ -f "$d/classes.jar" ] && unzip -q -o "$d/classes.jar" -d "$out/classes" -x 'META-INF/*' 'androidx/*' 'com/google/*' || true
        if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then echo "$pkg" >> "$out/aar-packages.txt"; fi
        continue;;
    esac
    for j in "$d/classes.jar" "$d"/libs/*.jar; do
        [ -f "$j" ] && unzip -q -o "$j" -d "$out/classes" -x 'META-INF/MANIFEST.MF' 'META-INF/*.SF' 'META-INF/*.RSA' 2>/dev/null || true
    done
    if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
        find "$d/res" -name '*.xml' -path '*/values*' -exec sed -i -E \
            -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
            -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
            -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g' {} +
        find "$d/res" -name '*.xml' -path '*/layout*' -exec sed -i -e 's#"@id/#"@+id/#g' {} +
        echo "$d/res" >> "$out/aar-res.txt"
    fi
    sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1 >> "$out/aar-packages.txt"
done
