create table if not exists tgroup (groupname varchar(50) primary key, supergroup varchar(50), description varchar(100));
create table if not exists tusergrp (userid varchar(50), groupname varchar(50), rolename varchar(50));
create table if not exists tuseraccprod (userid varchar(50), account varchar(20), tradeprodid varchar(20), xchgmkt varchar(20), mktid varchar(20));
create table if not exists tacct (account varchar(20) primary key, custacct varchar(20), custcode varchar(20), branch varchar(20));
create table if not exists ttradeprod (tradeprodid varchar(20) primary key, prodname varchar(50), usepin varchar(1));
create table if not exists taccpin (account varchar(20), tradeprodid varchar(20), pin varchar(20), pinlockflag varchar(1), pinexpiredate date);
create table if not exists tuserinfo (userid varchar(50), custcode varchar(20), subtype varchar(20), ename varchar(100), esurname varchar(100), tname varchar(100), tsurname varchar(100));
