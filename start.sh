#!/usr/bin/env bash
# Builds the app, starts the stand-in servers and runs the app from its launcher under Robolectric.
# Usage: ./start.sh                                   -> the first screen (login without a session)
#        ./start.sh +48 500100200 Haslo123            -> logs in through the login screen (dial, phone, password)
#        ./start.sh "" jan.kowalski@example.com Haslo123  -> logs in with an e-mail
set -euo pipefail
cd "$(dirname "$0")"
args=(-B -q test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false)
if [ $# -ge 3 ]; then
  args+=("-Ddial=$1" "-Dlogin=$2" "-Dpassword=$3")
fi
mvn "${args[@]}" | grep -E '^(SCREEN|TEXTS|SCREENSHOT|\[standin\])'
