-- Default seed of the web-server stand-in (stubs/server/feedserver/FeedServer.java).
CREATE TABLE live (status VARCHAR(10), live VARCHAR(10), `1200set` VARCHAR(20), `1200value` VARCHAR(20), `1200` VARCHAR(5),
  `430set` VARCHAR(20), `430value` VARCHAR(20), `430` VARCHAR(5), `930modern` VARCHAR(5), `930internet` VARCHAR(5),
  `200modern` VARCHAR(5), `200internet` VARCHAR(5));
INSERT INTO live VALUES ('On', '57', '1,234.56', '12,345.67', '67', '1,240.10', '20,111.05', '01', '34', '89', '12', '45');

CREATE TABLE ad (version VARCHAR(10), link VARCHAR(255), mlink VARCHAR(255), tlink VARCHAR(255));
INSERT INTO ad VALUES ('1.0', 'http://lottery-feed.example/2d/app.apk', 'http://m.example/', 'http://t.example/');

CREATE TABLE result (name VARCHAR(10), `1200set` VARCHAR(20), `1200value` VARCHAR(20), `1200` VARCHAR(5),
  `430set` VARCHAR(20), `430value` VARCHAR(20), `430` VARCHAR(5), `930modern` VARCHAR(5), `930internet` VARCHAR(5),
  `200modern` VARCHAR(5), `200internet` VARCHAR(5));
INSERT INTO result VALUES ('12-01-2026', '1,301.22', '40,120.33', '22', '1,305.48', '51,002.10', '80', '19', '73', '05', '66');
INSERT INTO result VALUES ('12-02-2026', '1,288.90', '38,411.09', '09', '1,290.15', '47,300.88', '58', '41', '27', '93', '30');

CREATE TABLE message (smsid BIGINT, id VARCHAR(64), name VARCHAR(100), pf VARCHAR(255), sms VARCHAR(2000));
INSERT INTO message VALUES (1, 'u1', 'Aung', '', 'Good morning');
INSERT INTO message VALUES (2, 'u2', 'Mya', '', 'Today 57?');
