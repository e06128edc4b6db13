#!/usr/bin/env bash
# Local stand-in for the app's outside servers: creates cert/truststore/hosts in stubs/run/ (once)
# and starts server.py (HTTPS :443, HTTP :80) unless it is already answering. Safe to run repeatedly.
set -eu
cd "$(dirname "$0")"
mkdir -p run
HOSTS="config.example ip-api.com api.dailymotion.com www.dailymotion.com www.facebook.com m.facebook.com"
if [ ! -s run/cert.pem ] || [ ! -s run/key.pem ]; then
  rm -f run/truststore.p12
  openssl req -x509 -newkey rsa:2048 -nodes -days 3650 -subj /CN=stubs -keyout run/key.pem -out run/cert.pem \
    -addext "subjectAltName=DNS:config.example,DNS:ip-api.com,DNS:api.dailymotion.com,DNS:www.dailymotion.com,DNS:www.facebook.com,DNS:m.facebook.com" 2>/dev/null
fi
[ -s run/truststore.p12 ] || keytool -importcert -noprompt -alias stubs -file run/cert.pem \
  -keystore run/truststore.p12 -storetype PKCS12 -storepass stubpass >/dev/null 2>&1
[ -s run/hosts ] || echo "127.0.0.1 $HOSTS" > run/hosts

up() { (exec 3<>"/dev/tcp/127.0.0.1/$1") 2>/dev/null; }
if ! up 443; then nohup python3 server.py < /dev/null >> run/server.log 2>&1 & fi
for _ in $(seq 30); do
  up 443 && up 80 && exit 0
  sleep 0.5
done
echo "stubs: server did not come up on 127.0.0.1:443 and :80 (see stubs/run/server.log)" >&2
exit 1
