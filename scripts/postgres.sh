#!/bin/bash
# Installs PostgreSQL (and the PostgreSQL driver of Debian's python3, which the stand-in in stubs/ reads
# the program's tables with) from Debian's packages when missing, starts it, and creates the database
# and user that app/src/main/resources/application.properties names (wms / wms on localhost:5432).
set -e
if ! ls /usr/lib/postgresql/*/bin/postgres >/dev/null 2>&1 || ! /usr/bin/python3 -c "import psycopg2" 2>/dev/null; then
    apt-get update -qq && DEBIAN_FRONTEND=noninteractive apt-get install -y -qq postgresql python3-psycopg2 >/dev/null
fi
VER=$(ls /usr/lib/postgresql | sort -n | tail -1)
if ! pg_lsclusters -h | grep -q "^$VER main"; then pg_createcluster "$VER" main >/dev/null; fi
pg_ctlcluster "$VER" main start 2>/dev/null || true
for i in $(seq 1 30); do pg_isready -q -h localhost && break; sleep 1; done
su postgres -c "psql -tAc \"SELECT 1 FROM pg_roles WHERE rolname='wms'\"" | grep -q 1 \
    || su postgres -c "psql -qc \"CREATE USER wms WITH PASSWORD 'wms'\""
su postgres -c "psql -tAc \"SELECT 1 FROM pg_database WHERE datname='wms'\"" | grep -q 1 \
    || su postgres -c "createdb -O wms wms"
echo "PostgreSQL $VER ready: database wms on localhost:5432"
