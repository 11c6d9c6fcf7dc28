#!/usr/bin/env bash
# Stand-in backend, build step: makes in DIR (default target/backend)
#  - server.p12: self-signed key for mobile-api.buses.test and maps.buses.test (the server's),
#  - truststore.p12: the JDK's CA certificates plus that certificate (for the app's JVM),
#  - hosts: both names -> a loopback address of this checkout's own (BACKEND_ADDRESS, else one of 127.0.0.2-201
#    picked from the directory), so that test runs of two checkouts on one machine don't share a port
#    (for -Djdk.net.hosts.file; the backend binds the address that the name resolves to).
# Existing files are kept. Store passwords: changeit.
set -euo pipefail
dir=${1:-target/backend}
mkdir -p "$dir"
addr=${BACKEND_ADDRESS:-127.0.0.$(( $(pwd | cksum | cut -d' ' -f1) % 200 + 2 ))}
cat > "$dir/hosts" <<HOSTS
$addr mobile-api.buses.test maps.buses.test
127.0.0.1 localhost
::1 localhost
HOSTS
[ -f "$dir/server.p12" ] && [ -f "$dir/truststore.p12" ] && exit 0
rm -f "$dir/server.p12" "$dir/truststore.p12" "$dir/backend.crt"
keytool -genkeypair -alias backend -keyalg RSA -keysize 2048 -validity 3650 -dname "CN=mobile-api.buses.test" \
  -ext "SAN=dns:mobile-api.buses.test,dns:maps.buses.test,dns:localhost,ip:127.0.0.1" \
  -keystore "$dir/server.p12" -storetype PKCS12 -storepass changeit -keypass changeit 2>/dev/null
keytool -exportcert -rfc -alias backend -keystore "$dir/server.p12" -storepass changeit -file "$dir/backend.crt" 2>/dev/null
jdk=$(dirname "$(dirname "$(readlink -f "$(command -v keytool)")")")
keytool -importkeystore -noprompt -srckeystore "$jdk/lib/security/cacerts" -srcstorepass changeit \
  -destkeystore "$dir/truststore.p12" -deststoretype PKCS12 -deststorepass changeit >/dev/null 2>&1
keytool -importcert -noprompt -alias buses-test -file "$dir/backend.crt" -keystore "$dir/truststore.p12" -storepass changeit >/dev/null 2>&1
