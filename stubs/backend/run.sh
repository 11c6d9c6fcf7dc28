#!/usr/bin/env bash
# Stand-in backend: builds, then serves https://mobile-api.buses.test:8443/v0.1/
# and https://maps.buses.test:8443/ until stopped (Ctrl-C). Port: first argument (default 8443).
set -euo pipefail
cd "$(dirname "$0")/../.."
mvn -B -q test-compile
exec mvn -B -q exec:java@backend -Dbackend.port="${1:-8443}"
