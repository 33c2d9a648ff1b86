CREATE TABLE IF NOT EXISTS filmovi (naziv TEXT, link TEXT, rezija TEXT, uloge TEXT, trajanje TEXT, godina TEXT, opis TEXT, zanr TEXT, novo TEXT, datum TEXT);
CREATE TABLE IF NOT EXISTS strani (org_naziv TEXT, naziv TEXT, link TEXT, rezija TEXT, uloge TEXT, trajanje TEXT, godina TEXT, opis TEXT, zanr TEXT, novo TEXT, datum TEXT);
CREATE TABLE IF NOT EXISTS serije (naziv TEXT, epizoda TEXT, link TEXT, novo TEXT, datum TEXT, uloge TEXT, opis TEXT);
CREATE TABLE IF NOT EXISTS serije_strane (org_naziv TEXT, naziv TEXT, epizoda TEXT, link TEXT, novo TEXT, datum TEXT, uloge TEXT, opis TEXT);
CREATE TABLE IF NOT EXISTS crtani (naziv TEXT, epizoda TEXT, link TEXT, novo TEXT, datum TEXT);
CREATE TABLE IF NOT EXISTS dokumentarci (naziv TEXT, link TEXT, novo TEXT, datum TEXT);
CREATE TABLE IF NOT EXISTS tv_emisije (naziv TEXT, epizoda TEXT, emitovano TEXT, link TEXT, novo TEXT, datum TEXT);
CREATE TABLE IF NOT EXISTS muzika (izvodjac TEXT, pjesma TEXT, link TEXT, novo TEXT, datum TEXT);
