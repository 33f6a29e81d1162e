# Builds the app and runs its test, which starts it under Robolectric.
set -e
apt-get update && apt-get install -y aapt ivy && npm ci
java -jar /usr/share/java/ivy.jar -ivy ivy.xml -retrieve 'build/[artifact]-[revision].[ext]'
C=node_modules/@capacitor/android/capacitor/src/main
for a in build/*.aar; do d=${a%.aar}; unzip -qo $a -d $d; cp $d/classes.jar $d.jar; [ ! -d $d/res ] || aapt2 compile --dir $d/res -o $a.zip; done
aapt2 compile --dir $C/res -o build/cap.zip && aapt2 compile --dir src/main/res -o build/app.zip
awk '/class [a-z]/{t=$5}/int/{sub(";","",$6);if(t=="style")gsub("_",".",$4);print "net.obvetia.aprendendobrlogicpla:"t"/"$4" = "$6}' src/main/java/*/*/*/R.java >build/ids
aapt2 link -o build/app.ap_ -I build/android-all-* --manifest src/main/AndroidManifest.xml -A src/main/assets -A $C/assets --auto-add-overlay $(printf ' -R %s' build/*.aar.zip build/cap.zip build/app.zip) --stable-ids build/ids --custom-package com.getcapacitor.android --extra-packages $(grep -ho 'package="[^"]*' build/*/AndroidManifest.xml | cut -c10- | paste -sd:) --java build/gen
javac -d build/classes -cp "build/*" $(find src/*/java $C/java build/gen -name '*.java')
java -cp "build/classes:src/test/resources:build/*" org.junit.runner.JUnitCore net.obvetia.aprendendobrlogicpla.MainActivityTest
