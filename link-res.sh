# Packs src/main/res into target/resources.ap_ with the ids that R.java gives, and unpacks
# androidx.test:monitor's classes, which Maven leaves off the tests' class path. $1: the Maven repository; $2: android-all's jar in it.
set -e
mkdir -p target
awk '/static final class/ { t = $5 }
     / int / { n = $5; if (t == "style") gsub(/_/, ".", n); sub(/;/, "", $7); print "com.bm2.h5snmj.chudian:" t "/" n " = " $7 }' \
    src/main/java/com/bm2/h5snmj/chudian/R.java > target/ids.txt
aapt2 compile --dir src/main/res -o target/res.zip
aapt2 link -I "$1/$2" --manifest src/main/AndroidManifest.xml --stable-ids target/ids.txt -o target/resources.ap_ target/res.zip
unzip -o -q "$1/androidx/test/monitor/1.8.0/monitor-1.8.0.aar" classes.jar -d target
