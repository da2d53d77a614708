#!/bin/sh
# Run by Maven in generate-sources, after maven-dependency-plugin copied the AARs to target/aar/<scope>/.
# Unpacks each AAR's classes onto the class path (test-scope AARs into test-classes), links the app's
# and the libraries' resources with aapt into target/resources.ap_ and writes R.java files to target/r.
set -e
cd "$(dirname "$0")/target"
rm -rf aar-x r && mkdir -p aar-x classes test-classes r
S= P=
for a in aar/*/*.aar; do
  d=aar-x/$(basename $a .aar)
  unzip -qo $a -d $d
  case $a in aar/test/*) out=test-classes;; *) out=classes;; esac
  for j in $d/classes.jar $d/libs/*.jar; do [ ! -f $j ] || unzip -qo $j -d $out; done
  [ $out = classes ] && [ -d $d/res ] || continue
  # aapt v1 lacks aapt2's <id/> tag, and this framework-res lacks android:lStar (the R field name stays)
  find $d/res -path '*/values*/*.xml' -exec sed -i -e 's|<id name="\([^"]*\)"\s*/>|<item type="id" name="\1"/>|g' \
    -e 's|<attr name="android:lStar"/>|<attr name="android_lStar" format="float"/>|' {} +
  S="$S -S $d/res"
  P="$P:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml)"
done
rm -rf aar # so that the next build copies a fresh set
aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml -S ../src/main/res $S \
  -I /usr/share/android-framework-res/framework-res.apk -J r -F resources.ap_ --extra-packages ${P#:}
