/*
 * Shared constants: a cache lifetime, address type and status codes, a US country code, and a
 * comparison operator enum.
 */
package com.vellevik.ws;

public class CommonConstants
{
    public static final long CACHE_EXPIRATION_TIME = 3600000L;  // 1 hour (ms)
    
    public static final Short ADDRESS_TYPE_UNKNOWN = 0;            
    public static final Short ADDRESS_TYPE_HOME = 1;
    public static final Short ADDRESS_TYPE_WORK = 2;
    
    public static final String ADDRESS_COUNTRY_US = "US";
    
    public static final Short ADDRESS_STATUS_UNKNOWN = 0;
    public static final Short ADDRESS_STATUS_CURRENT = 1;
    public static final Short ADDRESS_STATUS_OLD = 2;
    /**
     * The status codes skip 3, so DELETED is 4 rather than the next number after OLD.
     */
    public static final Short ADDRESS_STATUS_DELETED = 4;
    
    public enum Operator { EQUALS, LESS_THAN_EQUALS, GREATER_THAN_EQUALS };

}
