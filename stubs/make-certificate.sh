#!/usr/bin/env bash
# Stand-in: makes, at build time, the self-signed certificate of the stand-in HTTPS server for the
# HTTPS hosts of stubs/hosts. The same keystore is the JVM's trust store in tests (no key is committed).
set -e
keystore="$1"
[ -f "$keystore" ] && exit 0
mkdir -p "$(dirname "$keystore")"
hosts=$(awk '!/^#/ && NF == 2 {printf "%sdns:%s", sep, $2; sep=","}' "$(dirname "$0")/hosts")
keytool -genkeypair -keystore "$keystore" -storepass stubpass -keypass stubpass -alias stub \
  -keyalg RSA -keysize 2048 -validity 3650 -dname "CN=stand-in server" -ext "SAN=$hosts" >/dev/null 2>&1
