#!/bin/bash
# Makes the stand-in servers' self-signed TLS certificate (stubs/standin): a key store for the
# servers and a trust store, holding only that certificate, for the JVM that runs the app
# (-Djavax.net.ssl.trustStore). The certificate names every host of build/hosts. Skipped when
# both files are newer than build/hosts.
# Usage: bash build/standin-tls.sh [out dir, default target/standin]
set -e
cd "$(dirname "$0")/.."
OUT=${1:-target/standin}
# build/hosts once per test fork N (surefire forkCount), with the app's hosts on 127.0.0.N
mkdir -p "$OUT"
for n in 1 2 3 4; do sed "s/^127\.0\.0\.1 /127.0.0.$n /" build/hosts > "$OUT/hosts-$n"; done
if [ "$OUT/trust.p12" -nt build/hosts ] && [ "$OUT/server.p12" -nt build/hosts ]; then exit 0; fi
mkdir -p "$OUT"
rm -f "$OUT/server.p12" "$OUT/trust.p12" "$OUT/standin.crt"
SAN="ip:127.0.0.1$(awk '!/^#/ && NF>1 {for (i=2; i<=NF; i++) printf ",dns:%s", $i}' build/hosts)"
KT="${JAVA_HOME:+$JAVA_HOME/bin/}keytool"
"$KT" -genkeypair -keystore "$OUT/server.p12" -storetype PKCS12 -storepass standin -keypass standin \
  -alias standin -keyalg RSA -keysize 2048 -validity 3650 -dname "CN=stand-in servers" -ext "san=$SAN" 2>"$OUT/keytool.log" || { cat "$OUT/keytool.log"; exit 1; }
"$KT" -exportcert -keystore "$OUT/server.p12" -storepass standin -alias standin -rfc -file "$OUT/standin.crt" 2>>"$OUT/keytool.log"
"$KT" -importcert -noprompt -keystore "$OUT/trust.p12" -storetype PKCS12 -storepass standin \
  -alias standin -file "$OUT/standin.crt" >>"$OUT/keytool.log" 2>&1
