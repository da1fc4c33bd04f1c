#!/bin/bash
# Called by Maven (generate-sources): puts the classes of each AAR that Maven copied to
# target/aar/{main,test} on the class path, and makes R for the app and each library package
# with Debian's aapt, from src/main/res and the AARs' res folders.
set -e
t=$1
framework=$2
mkdir -p $t/classes $t/test-classes $t/generated-sources/r

unpack() {
  for f in $t/aar/$1/*.aar; do
    d=$t/aar/x/$(basename $f .aar)
    rm -rf $d; mkdir -p $d; unzip -qo $f -d $d
    for j in $d/classes.jar $d/libs/*.jar; do
      if [ -f $j ]; then unzip -qo $j -d $2 -x 'META-INF/*' 2>/dev/null || [ $? -eq 11 ]; fi
    done
  done
}
unpack main $t/classes
unpack test $t/test-classes

res=''; pkgs=''
for d in $t/aar/x/*; do
  [ -d $d/res ] && res="$res -S $d/res"
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml | head -1)
  [ -n "$p" ] && pkgs="$pkgs:$p"
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -I $framework \
  -S src/main/res $res --extra-packages ${pkgs#:} -J $t/generated-sources/r -F $t/resources.ap_
