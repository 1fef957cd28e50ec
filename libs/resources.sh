#!/bin/sh
# Makes the R classes and the resource package (resources.ap_) that Robolectric loads, with Debian's aapt:
# the project's res first, then each AAR's (unpacked by libs/unpack.sh), linked against the framework.
# The R classes go into this module's classes (the app compiles against them), Robolectric's
# test_config.properties too. usage: resources.sh <project dir> <this build dir>
set -e
top="$1"; libs="$2"; out="$2"
gen="$out/generated-sources/r"
rm -rf "$gen"; mkdir -p "$gen"
# every package whose R the code or the AARs use (ru.zenbeno.locators keeps its own R, written in the code)
pkgs="ru.zenbeno.uikit_2_0:ru.zenbeno.uikit:ru.zenbeno.utils:ru.zenbeno.card:ru.ralrovik.lib_ui:ru.ralrovik.dchat"
pkgs="$pkgs:com.evsatro.mlkboundsvc:ru.zenbeno.architecture"
pkgs="$pkgs:com.github.gallera.storieslib:com.github.gallera.sdkkiozk:com.zalbedor.android.megalivnesslibrary"
for p in components components.impl tracker profile profile.impl otp auth multiacc stories tariffs services \
         spending megafamily games roaming remainders payments shops faq faq.impl privileges gamecenter \
         interests reprice promobanner personalData additionalNumbers paymentsTemplates paymentsHistory \
         notificationCenter; do
    pkgs="$pkgs:ru.quararo.$p"
done
for p in $(sort -u "$libs/aar-packages.txt"); do pkgs="$pkgs:$p"; done
res=""
for r in $(cat "$libs/aar-res.txt"); do res="$res -S $r"; done
aapt package -f -m --auto-add-overlay --no-version-vectors \
    -M "$top/src/main/AndroidManifest.xml" -S "$top/src/main/res" $res \
    -A "$top/src/main/assets" \
    -I /usr/share/android-framework-res/framework-res.apk \
    --extra-packages "$pkgs" -J "$gen" -F "$out/resources.ap_"
# The R sources are large (one copy of every id for each package): compile them apart, and again only
# when the resources changed.
find "$gen" -name R.java | sort > "$out/r-sources.txt"
stamp=$(cat "$out/r-sources.txt" "$gen/ru/ralrovik/mlk/R.java" | md5sum)
if [ "$stamp" != "$(cat "$out/r-stamp" 2>/dev/null)" ] || [ ! -f "$out/classes/ru/ralrovik/mlk/R.class" ]; then
    mkdir -p "$out/classes"
    javac -J-Xmx3g -nowarn -encoding UTF-8 -d "$out/classes" @"$out/r-sources.txt"
    echo "$stamp" > "$out/r-stamp"
fi
# where Robolectric finds the resources and the manifest (default, binary resources mode)
mkdir -p "$out/classes/com/android/tools"
cat > "$out/classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$out/resources.ap_
android_merged_manifest=$top/src/main/AndroidManifest.xml
android_custom_package=ru.ralrovik.mlk
PROPS
