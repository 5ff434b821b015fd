create role ubuntu login password '<DB_PASSWORD>';
create database mydb owner ubuntu;
\c mydb
set role ubuntu;
create table lansaRio(time timestamp, respones boolean);
