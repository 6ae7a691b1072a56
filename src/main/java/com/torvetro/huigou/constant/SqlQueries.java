/*
 * Builds SQL query text for member and coupon lookups by concatenating parameters into the
 * statement. Values placed inside single quotes pass through escape, and weid goes through
 * literal, which quotes it or writes a bare null.
 */
package com.torvetro.huigou.constant;

public class SqlQueries {
    /**
     * Finds a member whose mobile equals phone or whose card number equals cardsn, within one
     * weid; a missing card grade reads as '云会员'. A null phone or cardsn ends up as the quoted text
     * 'null', because escape returns null and string concatenation prints it.
     */
    public static String memberQuerySql(String phone, String cardsn, String weid) {
        return "select a.from_user,a.cardsn,a.credit1,a.credit2,b.realname,b.mobile,a.status,ifnull(a.cardgrade,'云会员')cardgrade,a.active,b.occupation,a.uid from ims_card_members a,ims_fans b where a.weid=b.weid and a.from_user=b.from_user and(b.mobile = '" + escape(phone) + "' or a.cardsn = '" + escape(cardsn) + "') and a.weid=" + literal(weid) + "|";
    }

    public static String couponQuerySql(String weid, String fromUser) {
        // weid is quoted once here and reused in both subqueries. A coupon qualifies when today
        // lies between its start and end dates, or when either timestamp is null or 0. The member
        // side counts that user's rows with status 1 per coupon, so three such rows give sl = 3.
        // The inner join drops coupons the member holds none of.
        weid = literal(weid);
        return "select a.id, a.title, a.couponmoney, sl, least_cost, cast(type as SIGNED) as type, category, discount, goods_name from (select id, title, couponmoney, least_cost, type, category, discount, goods_name       from ims_card_coupon      where weid = "
                + weid
                + " and status = '1' and             (CURRENT_DATE() between CAST(FROM_UNIXTIME(starttime, '%Y-%m-%d') as datetime) and CAST(                 FROM_UNIXTIME(endtime, '%Y-%m-%d') as datetime) OR IFNULL(starttime, 0) = 0 OR IFNULL(endtime, 0) = 0)) a inner join (select couponid, SUM(status) sl                                                                                from ims_card_members_coupon                                                                                where from_user =                                                                                     '"
                + escape(fromUser)
                + "' and                                                                                      weid = "
                + weid
                + " and status = 1 and (                                                                                        CURRENT_DATE() between CAST(                                                                                            FROM_UNIXTIME(starttime,                                                                                                          '%Y-%m-%d') as                                                                                            datetime) and CAST(                                                                                            FROM_UNIXTIME(endtime,                                                                                                          '%Y-%m-%d') as                                                                                            datetime) or                                                                                        IFNULL(starttime, 0) = 0 or                                                                                        IFNULL(endtime, 0) = 0)                                                                                group by couponid) b     on a.id = b.couponid|";
    }

    // 将值写成带单引号的 SQL 字符串常量
    private static String literal(String value) {
        // A null value becomes the bare keyword null, not the quoted text.
        return value == null ? "null" : "'" + escape(value) + "'";
    }

    // 转义单引号字符串中的特殊字符, 防止 SQL 注入
    private static String escape(String value) {
        if (value == null) {
            return null;
        }
        // Doubles each backslash and each single quote: a'b\c becomes a''b\\c.
        return value.replace("\\", "\\\\").replace("'", "''");
    }
}
