# Maven puts no .aar on a classpath: this fetches the androidx aars, unpacks their classes and an R
# class each (unique ids) into target/classes, and packs the manifest into Robolectric's apk.
set -e
d=target/aars c=1.7.6 l=2.8.7
mkdir -p $d
aapt package -f -M src/main/AndroidManifest.xml -I /usr/share/android-framework-res/framework-res.apk -F target/app.apk
[ -e $d/done ] && exit 0
for a in compose.runtime:runtime{,-saveable}-android:$c compose.ui:ui{,-geometry,-graphics,-text,-unit,-test,-test-junit4}-android:$c \
    compose.foundation:foundation{,-layout}-android:$c compose.animation:animation{,-core}-android:$c \
    compose.material:material-{ripple,icons-core,icons-extended}-android:$c compose.material3:material3-android:1.3.1 \
    activity:activity{,-compose}:1.9.3 lifecycle:lifecycle-{runtime,runtime-compose,viewmodel}-android:$l \
    lifecycle:lifecycle-viewmodel-savedstate:$l core:core{,-ktx}:1.13.1 savedstate:savedstate:1.2.1 \
    customview:customview-poolingcontainer:1.0.0 emoji2:emoji2:1.3.0 arch.core:core-runtime:2.2.0 tracing:tracing:1.0.0 \
    test:core:1.5.0 test:monitor:1.8.0 test.espresso:espresso-idling-resource:3.7.0 test.ext:junit:1.1.5 test.espresso:espresso-core:3.5.0; do
  IFS=: read g n v <<< "$a"
  x+="<dependency><groupId>androidx.$g</groupId><artifactId>$n</artifactId><version>$v</version><type>aar</type>"
  x+="<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>"
done
echo "<project><modelVersion>4.0.0</modelVersion><groupId>x</groupId><artifactId>x</artifactId><version>1</version><dependencies>$x</dependencies></project>" > $d/pom.xml
mvn -q -f $d/pom.xml org.apache.maven.plugins:maven-dependency-plugin:3.6.1:copy-dependencies -DoutputDirectory=$PWD/$d
k=0
for f in $d/*.aar; do
  u=${f%.aar} k=$((k + 1))
  unzip -q -o $f classes.jar R.txt AndroidManifest.xml -d $u
  unzip -q -o $u/classes.jar -d target/classes
  [ -s $u/R.txt ] && awk -v p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $u/AndroidManifest.xml) -v b=$((0x7f000000 + k * 65536)) '
    { f[$2] = f[$2] "public static final " $1 " " $3 "=" ($1 == "int[]" ? substr($0, index($0, "{")) : $2 == "styleable" ? $4 : b + NR) ";" }
    END { printf "package %s; public final class R {", p; for (t in f) printf "public static final class %s {%s}", t, f[t]; print "}" }' $u/R.txt > $u/R.java
done
javac -d target/classes $d/*/R.java
touch $d/done
