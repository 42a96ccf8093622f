#!/bin/sh
# Installs (when missing) and starts MariaDB from Debian's packages, then creates the program's
# database and user (application.properties) and the tests' own database (src/test/resources).
set -e
if ! command -v mariadbd >/dev/null 2>&1; then
	apt-get update
	DEBIAN_FRONTEND=noninteractive apt-get install -y mariadb-server
fi
service mariadb start
mariadb -e "CREATE DATABASE IF NOT EXISTS vms; CREATE DATABASE IF NOT EXISTS vms_test;
CREATE USER IF NOT EXISTS 'vms'@'localhost' IDENTIFIED BY 'vms';
GRANT ALL PRIVILEGES ON vms.* TO 'vms'@'localhost'; GRANT ALL PRIVILEGES ON vms_test.* TO 'vms'@'localhost';"
