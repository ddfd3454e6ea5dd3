#!/usr/bin/env bash
# Makes target/standin/keystore.jks: the stand-in server's key, for every host in stubs/standin/hosts,
# and the trust store of the JVM that runs the app.
set -euo pipefail
cd "$(dirname "$0")/.."
ks=target/standin/keystore.jks
[ "$ks" -nt stubs/standin/hosts ] && exit 0
mkdir -p target/standin && rm -f "$ks"
san=$(awk '!/^#/ && NF > 1 { printf "dns:%s,", $2 }' stubs/standin/hosts)ip:127.0.0.1
keytool -genkeypair -alias standin -keyalg RSA -keysize 2048 -validity 3650 -dname CN=standin \
  -ext "SAN=$san" -storetype PKCS12 -keystore "$ks" -storepass standin -keypass standin
