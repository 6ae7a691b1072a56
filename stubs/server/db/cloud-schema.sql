-- Stand-in server: schema of the cloud members database (H2 in MySQL mode, standing in for the MySQL database of the
-- shop's WeChat members). Holds the tables and columns the app reads and writes (SqlQueries, ImsJfgzsz, ImsCardMembers,
-- ImsCardMembersCoupon and the SqlHelper inserts of the deal and points records). Loaded before cloud-seed.sql.

CREATE TABLE ims_card_members (id INT AUTO_INCREMENT PRIMARY KEY, weid INT, from_user VARCHAR(100), cardsn VARCHAR(100), credit1 DECIMAL(10,2), credit2 DECIMAL(10,2), status VARCHAR(10), cardgrade VARCHAR(100), active INT, uid INT);
CREATE TABLE ims_fans (id INT AUTO_INCREMENT PRIMARY KEY, weid INT, from_user VARCHAR(100), realname VARCHAR(100), mobile VARCHAR(100), occupation VARCHAR(100));
-- starttime/endtime are unix times; 0 means no limit
CREATE TABLE ims_card_coupon (id INT AUTO_INCREMENT PRIMARY KEY, weid INT, title VARCHAR(100), couponmoney DECIMAL(10,2), least_cost DECIMAL(10,2), type VARCHAR(10), category VARCHAR(100), discount DECIMAL(10,2), goods_name VARCHAR(100), status VARCHAR(10), starttime INT, endtime INT);
CREATE TABLE ims_card_members_coupon (id INT AUTO_INCREMENT PRIMARY KEY, weid INT, couponid INT, from_user VARCHAR(100), status INT, starttime INT, endtime INT, receiver VARCHAR(100), consumetime INT, deal_id VARCHAR(100));
CREATE TABLE ims_jfgzsz (id INT AUTO_INCREMENT PRIMARY KEY, weid INT, jfgz INT, jfbfb INT, jfly INT);

-- Records written at checkout
CREATE TABLE ims_card_deal_record (id INT AUTO_INCREMENT PRIMARY KEY, weid INT, from_user VARCHAR(100), jysj DATETIME, jylx VARCHAR(100), czqje DECIMAL(10,2), kczje DECIMAL(10,2), kye DECIMAL(10,2), syjh VARCHAR(100), yhmc VARCHAR(100), deal_id VARCHAR(100), bmbh VARCHAR(100));
CREATE TABLE ims_card_jf_record (id INT AUTO_INCREMENT PRIMARY KEY, weid INT, from_user VARCHAR(100), jysj DATETIME, jylx VARCHAR(100), czqjf DECIMAL(10,2), kczjf DECIMAL(10,2), ssje DECIMAL(10,2), syjf DECIMAL(10,2), syjh VARCHAR(100), yhmc VARCHAR(100), fkfs VARCHAR(100), deal_id VARCHAR(100), bmbh VARCHAR(100), ddh VARCHAR(100), ddid VARCHAR(100), storeid VARCHAR(100), username VARCHAR(100), yzdjf DECIMAL(10,2), oldcardsn VARCHAR(100), clzt VARCHAR(100), uid INT);
CREATE TABLE ims_coupon_deal_record (id INT AUTO_INCREMENT PRIMARY KEY, weid INT, from_user VARCHAR(100), couponid INT, jysj DATETIME, jylx VARCHAR(100), title VARCHAR(100), sl INT, jyje DECIMAL(10,2), bz VARCHAR(500), syjh VARCHAR(100), yhmc VARCHAR(100), deal_id VARCHAR(100), bmbh VARCHAR(100), uid INT);
CREATE TABLE ims_deal_record (id INT AUTO_INCREMENT PRIMARY KEY, weid INT, from_user VARCHAR(100), jysj DATETIME, jylx VARCHAR(100), xsdh VARCHAR(100), jezj DECIMAL(10,2), cash DECIMAL(10,2), payment1 DECIMAL(10,2), syjh VARCHAR(100), yhmc VARCHAR(100), deal_id VARCHAR(100), bmbh VARCHAR(100), uid INT);

-- Keys handed out by prc_AADBPRK_001 (carried out by standin.SqlServlet): the last number per table name
CREATE TABLE aadbprk (table_name VARCHAR(100) PRIMARY KEY, table_key INT);
