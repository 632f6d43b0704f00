#!/bin/sh
# Builds the app and runs its test under Robolectric.
set -e
C=node_modules/@capacitor/android/capacitor/src/main
[ -d $C ] || npm install --no-save @capacitor/android@6.2.1
L=target/lib
java -jar /usr/share/java/ivy.jar -ivy ivy.xml -retrieve "$L/[artifact]-[revision].[ext]"
mkdir -p target/classes/com/android/tools
R= P=
for a in $L/*.aar; do
d=${a%.aar}
unzip -qo $a -d $d
cp $d/classes.jar $d.jar
[ ! -d $d/res ] || { aapt2 compile --dir $d/res -o $d.zip; R="$R $d.zip"; }
P=$P:$(grep -o 'package="[^"]*' $d/AndroidManifest.xml | cut -c10-)
done
aapt2 compile --dir $C/res -o target/capacitor.zip
aapt2 compile --dir src/main/res -o target/app.zip
aapt2 link -I $L/android-all-*.jar --manifest src/main/AndroidManifest.xml $R target/capacitor.zip -R target/app.zip --auto-add-overlay -A $C/assets -A src/main/assets -o target/app.apk --java target/gen --custom-package com.getcapacitor.android --extra-packages ${P#:}
javac -d target/classes -cp "$L/*" $(find src $C/java target/gen -name '*.java')
echo android_resource_apk=target/app.apk > target/classes/com/android/tools/test_config.properties
java -cp "target/classes:$L/*" org.junit.runner.JUnitCore vn.garretia.listening.MainActivityTest
