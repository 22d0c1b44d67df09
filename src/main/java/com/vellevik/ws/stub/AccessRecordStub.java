/*
 * Holds one access record as a mutable bean that maps to XML through JAXB annotations and to JSON
 * through Jackson. The copying constructor and convertBeanToStub turn any other AccessRecord
 * implementation into this class, and the nested referrer info is turned into a
 * ReferrerInfoStructStub along the way. getDataMap gathers all 28 fields into a map that equals
 * and toDebugString build on, while hashCode walks the same fields directly. toJsonString and
 * fromJsonString use the shared mapper from JsonUtil, and on a Jackson failure they log a warning
 * and return null instead of throwing.
 */
package com.vellevik.ws.stub;

import com.vellevik.ws.AccessRecord;
import com.vellevik.ws.ReferrerInfoStruct;
import com.vellevik.ws.util.JsonUtil;

import java.io.IOException;
import java.io.Serializable;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlTransient;
import javax.xml.bind.annotation.XmlType;

import org.codehaus.jackson.JsonGenerationException;
import org.codehaus.jackson.JsonParseException;
import org.codehaus.jackson.annotate.JsonIgnore;
import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.map.JsonMappingException;
import org.codehaus.jackson.map.annotate.JsonDeserialize;
import org.codehaus.jackson.map.annotate.JsonSerialize;

@XmlRootElement(name = "accessRecord")
@XmlType(propOrder = {"guid", "appId", "targetType", "targetAction", "targetGuid", "attributes", "hostname", "requestUrl", "queryString", "customField1", "customField2", "customField3", "customField4", "customField5", "privacyType", "incognito", "markedUnread", "visitor", "userAgent", "ipAddress", "referer", "country", "referrerInfoStub", "extras", "firstAccessTime", "lastAccessTime", "createdTime", "modifiedTime"})
@JsonSerialize(include=JsonSerialize.Inclusion.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown=true)
public class AccessRecordStub implements AccessRecord, Serializable
{
    private static final long serialVersionUID = 1L;
    // Shared by all instances; only the JSON conversion methods log, at FINER for output and at
    // WARNING for failures.
    private static final Logger log = Logger.getLogger(AccessRecordStub.class.getName());

    private String guid;
    private String appId;
    private String targetType;
    private String targetAction;
    private String targetGuid;
    // Holds whatever list reference it was given; neither the copying constructor nor the setter
    // copies it here, so later changes to that list show through this object.
    private List<String> attributes;
    private String hostname;
    private String requestUrl;
    private String queryString;
    private String customField1;
    private String customField2;
    private String customField3;
    private String customField4;
    private String customField5;
    private String privacyType;
    // Wrapper Booleans, so null stands for not set and drops out of the JSON; the accessors are
    // named isIncognito and isMarkedUnread but return the wrapper, so unboxing a null result
    // throws NullPointerException.
    private Boolean incognito;
    private Boolean markedUnread;
    private String visitor;
    private String userAgent;
    private String ipAddress;
    private String referer;
    private String country;
    // Kept as the stub type so JAXB can marshal it; two accessor pairs expose it, one per format.
    private ReferrerInfoStructStub referrerInfo;
    private List<String> extras;
    // Four timestamps as nullable Long values; nothing in this class checks their order or range.
    private Long firstAccessTime;
    private Long lastAccessTime;
    private Long createdTime;
    private Long modifiedTime;

    // Delegates with null, which leaves every field null; JAXB and Jackson build instances through
    // this constructor before calling the setters.
    public AccessRecordStub()
    {
        this(null);
    }
    // Copies each property of bean by reference; a null bean yields an all-null record, the same
    // as the no-arg constructor.
    public AccessRecordStub(AccessRecord bean)
    {
        if(bean != null) {
            guid = bean.getGuid();
            appId = bean.getAppId();
            targetType = bean.getTargetType();
            targetAction = bean.getTargetAction();
            targetGuid = bean.getTargetGuid();
            attributes = bean.getAttributes();
            hostname = bean.getHostname();
            requestUrl = bean.getRequestUrl();
            queryString = bean.getQueryString();
            customField1 = bean.getCustomField1();
            customField2 = bean.getCustomField2();
            customField3 = bean.getCustomField3();
            customField4 = bean.getCustomField4();
            customField5 = bean.getCustomField5();
            privacyType = bean.getPrivacyType();
            incognito = bean.isIncognito();
            markedUnread = bean.isMarkedUnread();
            visitor = bean.getVisitor();
            userAgent = bean.getUserAgent();
            ipAddress = bean.getIpAddress();
            referer = bean.getReferer();
            country = bean.getCountry();
            // Converted rather than assigned, because the field needs the stub type while the bean
            // returns the interface.
            referrerInfo = ReferrerInfoStructStub.convertBeanToStub(bean.getReferrerInfo());
            extras = bean.getExtras();
            firstAccessTime = bean.getFirstAccessTime();
            lastAccessTime = bean.getLastAccessTime();
            createdTime = bean.getCreatedTime();
            modifiedTime = bean.getModifiedTime();
        }
    }

    @XmlElement
    public String getGuid()
    {
        return this.guid;
    }
    public void setGuid(String guid)
    {
        this.guid = guid;
    }

    @XmlElement
    public String getAppId()
    {
        return this.appId;
    }
    public void setAppId(String appId)
    {
        this.appId = appId;
    }

    @XmlElement
    public String getTargetType()
    {
        return this.targetType;
    }
    public void setTargetType(String targetType)
    {
        this.targetType = targetType;
    }

    @XmlElement
    public String getTargetAction()
    {
        return this.targetAction;
    }
    public void setTargetAction(String targetAction)
    {
        this.targetAction = targetAction;
    }

    @XmlElement
    public String getTargetGuid()
    {
        return this.targetGuid;
    }
    public void setTargetGuid(String targetGuid)
    {
        this.targetGuid = targetGuid;
    }

    @XmlElement
    public List<String> getAttributes()
    {
        return this.attributes;
    }
    public void setAttributes(List<String> attributes)
    {
        this.attributes = attributes;
    }

    @XmlElement
    public String getHostname()
    {
        return this.hostname;
    }
    public void setHostname(String hostname)
    {
        this.hostname = hostname;
    }

    @XmlElement
    public String getRequestUrl()
    {
        return this.requestUrl;
    }
    public void setRequestUrl(String requestUrl)
    {
        this.requestUrl = requestUrl;
    }

    @XmlElement
    public String getQueryString()
    {
        return this.queryString;
    }
    public void setQueryString(String queryString)
    {
        this.queryString = queryString;
    }

    @XmlElement
    public String getCustomField1()
    {
        return this.customField1;
    }
    public void setCustomField1(String customField1)
    {
        this.customField1 = customField1;
    }

    @XmlElement
    public String getCustomField2()
    {
        return this.customField2;
    }
    public void setCustomField2(String customField2)
    {
        this.customField2 = customField2;
    }

    @XmlElement
    public String getCustomField3()
    {
        return this.customField3;
    }
    public void setCustomField3(String customField3)
    {
        this.customField3 = customField3;
    }

    @XmlElement
    public String getCustomField4()
    {
        return this.customField4;
    }
    public void setCustomField4(String customField4)
    {
        this.customField4 = customField4;
    }

    @XmlElement
    public String getCustomField5()
    {
        return this.customField5;
    }
    public void setCustomField5(String customField5)
    {
        this.customField5 = customField5;
    }

    @XmlElement
    public String getPrivacyType()
    {
        return this.privacyType;
    }
    public void setPrivacyType(String privacyType)
    {
        this.privacyType = privacyType;
    }

    @XmlElement
    public Boolean isIncognito()
    {
        return this.incognito;
    }
    public void setIncognito(Boolean incognito)
    {
        this.incognito = incognito;
    }

    @XmlElement
    public Boolean isMarkedUnread()
    {
        return this.markedUnread;
    }
    public void setMarkedUnread(Boolean markedUnread)
    {
        this.markedUnread = markedUnread;
    }

    @XmlElement
    public String getVisitor()
    {
        return this.visitor;
    }
    public void setVisitor(String visitor)
    {
        this.visitor = visitor;
    }

    @XmlElement
    public String getUserAgent()
    {
        return this.userAgent;
    }
    public void setUserAgent(String userAgent)
    {
        this.userAgent = userAgent;
    }

    @XmlElement
    public String getIpAddress()
    {
        return this.ipAddress;
    }
    public void setIpAddress(String ipAddress)
    {
        this.ipAddress = ipAddress;
    }

    @XmlElement
    public String getReferer()
    {
        return this.referer;
    }
    public void setReferer(String referer)
    {
        this.referer = referer;
    }

    @XmlElement
    public String getCountry()
    {
        return this.country;
    }
    public void setCountry(String country)
    {
        this.country = country;
    }

    // The XML view of the referrer, written as element referrerInfo; @JsonIgnore hides it from
    // JSON so that getReferrerInfo alone carries that property there.
    @XmlElement(name = "referrerInfo")
    @JsonIgnore
    public ReferrerInfoStructStub getReferrerInfoStub()
    {
        return this.referrerInfo;
    }
    public void setReferrerInfoStub(ReferrerInfoStructStub referrerInfo)
    {
        this.referrerInfo = referrerInfo;
    }

    // The JSON view: @XmlTransient keeps JAXB from mapping the referrer a second time, and
    // @JsonDeserialize tells Jackson to build a ReferrerInfoStructStub, since it cannot
    // instantiate the interface type.
    @XmlTransient
    @JsonDeserialize(as=ReferrerInfoStructStub.class)
    public ReferrerInfoStruct getReferrerInfo()
    {
        return getReferrerInfoStub();
    }
    public void setReferrerInfo(ReferrerInfoStruct referrerInfo)
    {
        // A non-stub value is converted into a stub; a stub or null is stored as is, since casting
        // null is allowed.
        if(referrerInfo != null && (referrerInfo instanceof ReferrerInfoStructStub) == false) {
            setReferrerInfoStub(ReferrerInfoStructStub.convertBeanToStub(referrerInfo));
        } else {
            setReferrerInfoStub((ReferrerInfoStructStub) referrerInfo);
        }
    }

    @XmlElement
    public List<String> getExtras()
    {
        return this.extras;
    }
    public void setExtras(List<String> extras)
    {
        this.extras = extras;
    }

    @XmlElement
    public Long getFirstAccessTime()
    {
        return this.firstAccessTime;
    }
    public void setFirstAccessTime(Long firstAccessTime)
    {
        this.firstAccessTime = firstAccessTime;
    }

    @XmlElement
    public Long getLastAccessTime()
    {
        return this.lastAccessTime;
    }
    public void setLastAccessTime(Long lastAccessTime)
    {
        this.lastAccessTime = lastAccessTime;
    }

    @XmlElement
    public Long getCreatedTime()
    {
        return this.createdTime;
    }
    public void setCreatedTime(Long createdTime)
    {
        this.createdTime = createdTime;
    }

    @XmlElement
    public Long getModifiedTime()
    {
        return this.modifiedTime;
    }
    public void setModifiedTime(Long modifiedTime)
    {
        this.modifiedTime = modifiedTime;
    }


    // Builds a fresh HashMap of all 28 fields keyed by property name; null values are kept as
    // entries, so every instance yields the same key set, and the map's iteration order is not
    // defined.
    protected Map<String, Object> getDataMap()
    {
        Map<String, Object> dataMap = new HashMap<String, Object>();
        dataMap.put("guid", this.guid);
        dataMap.put("appId", this.appId);
        dataMap.put("targetType", this.targetType);
        dataMap.put("targetAction", this.targetAction);
        dataMap.put("targetGuid", this.targetGuid);
        dataMap.put("attributes", this.attributes);
        dataMap.put("hostname", this.hostname);
        dataMap.put("requestUrl", this.requestUrl);
        dataMap.put("queryString", this.queryString);
        dataMap.put("customField1", this.customField1);
        dataMap.put("customField2", this.customField2);
        dataMap.put("customField3", this.customField3);
        dataMap.put("customField4", this.customField4);
        dataMap.put("customField5", this.customField5);
        dataMap.put("privacyType", this.privacyType);
        dataMap.put("incognito", this.incognito);
        dataMap.put("markedUnread", this.markedUnread);
        dataMap.put("visitor", this.visitor);
        dataMap.put("userAgent", this.userAgent);
        dataMap.put("ipAddress", this.ipAddress);
        dataMap.put("referer", this.referer);
        dataMap.put("country", this.country);
        dataMap.put("referrerInfo", this.referrerInfo);
        dataMap.put("extras", this.extras);
        dataMap.put("firstAccessTime", this.firstAccessTime);
        dataMap.put("lastAccessTime", this.lastAccessTime);
        dataMap.put("createdTime", this.createdTime);
        dataMap.put("modifiedTime", this.modifiedTime);
        return dataMap;
    }

    // Joins the data map as key:value pairs separated by semicolons, with no trailing separator; a
    // null value prints as an empty string, so a null guid appears as guid: with nothing after the
    // colon, and pair order follows the HashMap rather than the field order.
    public String toDebugString()
    {
        Map<String, Object> dataMap = getDataMap();
        Iterator<Map.Entry<String,Object>> it = dataMap.entrySet().iterator();
        StringBuilder sb = new StringBuilder();
        while(it.hasNext()) {
            Map.Entry<String,Object> m = it.next();
            String k = m.getKey();
            String v = (m.getValue() == null) ? "" : m.getValue().toString();
            // The semicolon goes only between pairs, so the last pair ends the string.
            if(it.hasNext()) {
                sb.append(k).append(":").append(v).append(";");
            } else {
                sb.append(k).append(":").append(v);
            }
        }
        return sb.toString();
    }

    // A 31-multiplier chain starts from 7, and each null field adds 0.
    // Changing the field order here changes the resulting values.
    @Override
    public int hashCode()
    {
        // Covers the same fields as getDataMap, which keeps it consistent with equals, and int
        // arithmetic wraps on overflow. For example, with only modifiedTime set every earlier step
        // adds 0, so the result is 7 times 31 to the 28th power, wrapped to an int, plus
        // modifiedTime.hashCode().
        int _hash = 7;
        int delta = 0;
        delta = (guid == null) ? 0 : guid.hashCode();
        _hash = 31 * _hash + delta;
        delta = (appId == null) ? 0 : appId.hashCode();
        _hash = 31 * _hash + delta;
        delta = (targetType == null) ? 0 : targetType.hashCode();
        _hash = 31 * _hash + delta;
        delta = (targetAction == null) ? 0 : targetAction.hashCode();
        _hash = 31 * _hash + delta;
        delta = (targetGuid == null) ? 0 : targetGuid.hashCode();
        _hash = 31 * _hash + delta;
        delta = (attributes == null) ? 0 : attributes.hashCode();
        _hash = 31 * _hash + delta;
        delta = (hostname == null) ? 0 : hostname.hashCode();
        _hash = 31 * _hash + delta;
        delta = (requestUrl == null) ? 0 : requestUrl.hashCode();
        _hash = 31 * _hash + delta;
        delta = (queryString == null) ? 0 : queryString.hashCode();
        _hash = 31 * _hash + delta;
        delta = (customField1 == null) ? 0 : customField1.hashCode();
        _hash = 31 * _hash + delta;
        delta = (customField2 == null) ? 0 : customField2.hashCode();
        _hash = 31 * _hash + delta;
        delta = (customField3 == null) ? 0 : customField3.hashCode();
        _hash = 31 * _hash + delta;
        delta = (customField4 == null) ? 0 : customField4.hashCode();
        _hash = 31 * _hash + delta;
        delta = (customField5 == null) ? 0 : customField5.hashCode();
        _hash = 31 * _hash + delta;
        delta = (privacyType == null) ? 0 : privacyType.hashCode();
        _hash = 31 * _hash + delta;
        delta = (incognito == null) ? 0 : incognito.hashCode();
        _hash = 31 * _hash + delta;
        delta = (markedUnread == null) ? 0 : markedUnread.hashCode();
        _hash = 31 * _hash + delta;
        delta = (visitor == null) ? 0 : visitor.hashCode();
        _hash = 31 * _hash + delta;
        delta = (userAgent == null) ? 0 : userAgent.hashCode();
        _hash = 31 * _hash + delta;
        delta = (ipAddress == null) ? 0 : ipAddress.hashCode();
        _hash = 31 * _hash + delta;
        delta = (referer == null) ? 0 : referer.hashCode();
        _hash = 31 * _hash + delta;
        delta = (country == null) ? 0 : country.hashCode();
        _hash = 31 * _hash + delta;
        delta = (referrerInfo == null) ? 0 : referrerInfo.hashCode();
        _hash = 31 * _hash + delta;
        delta = (extras == null) ? 0 : extras.hashCode();
        _hash = 31 * _hash + delta;
        delta = (firstAccessTime == null) ? 0 : firstAccessTime.hashCode();
        _hash = 31 * _hash + delta;
        delta = (lastAccessTime == null) ? 0 : lastAccessTime.hashCode();
        _hash = 31 * _hash + delta;
        delta = (createdTime == null) ? 0 : createdTime.hashCode();
        _hash = 31 * _hash + delta;
        delta = (modifiedTime == null) ? 0 : modifiedTime.hashCode();
        _hash = 31 * _hash + delta;

        return _hash;
    }

    // Equal when the other object is of the same class and every field is equal. A null argument
    // returns false.
    @Override
    public boolean equals(Object obj)
    {
        // Compares with getClass rather than instanceof, so a subclass instance never equals a
        // plain AccessRecordStub, and no other AccessRecord implementation is ever equal even with
        // identical values.
        if((obj == null) || (obj.getClass() != this.getClass())) {
            return false;
        }
        // Map equality compares the value under every key, with two nulls counting as equal; list
        // fields compare element by element and referrerInfo by its own equals.
        return getDataMap().equals(((AccessRecordStub) obj).getDataMap());
    }


    // Returns bean itself when it is already a stub, so the result may be shared with the caller;
    // any other implementation is copied, and null gives null because instanceof is false for
    // null.
    public static AccessRecordStub convertBeanToStub(AccessRecord bean)
    {
        AccessRecordStub stub = null;
        if(bean instanceof AccessRecordStub) {
            stub = (AccessRecordStub) bean;
        } else if(bean != null) {
            stub = new AccessRecordStub(bean);
        }
        return stub;
    }

    // Gives the JSON text, so it returns null when serialization fails.
    @Override
    public String toString()
    {
        return toJsonString();
    }

    // Same as fromJsonString: null comes back on any parse or mapping failure.
    public static AccessRecordStub fromString(String jsonStr)
    {
        return fromJsonString(jsonStr);
    }

    public String toJsonString()
    {
        try {
            String jsonStr = JsonUtil.getJsonObjectMapper().writeValueAsString(this);
            // Guarded so the message string is built only when FINER is enabled.
            if(log.isLoggable(Level.FINER)) {
                log.log(Level.FINER, "Json string representation of AccessRecordStub object: " + jsonStr);
            }
            return jsonStr;
        } catch (JsonGenerationException ex) {
            log.log(Level.WARNING, "Failed to write AccessRecordStub object as a string.", ex);
        } catch (JsonMappingException ex) {
            log.log(Level.WARNING, "Failed to write AccessRecordStub object as a string.", ex);
        } catch (IOException ex) {
            log.log(Level.WARNING, "Failed to write AccessRecordStub object as a string.", ex);
        }
        // Reached only after one of the caught exceptions, each logged at WARNING; callers get
        // null instead of an exception.
        return null;
    }

    public static AccessRecordStub fromJsonString(String jsonStr)
    {
        try {
            // Extra JSON properties are skipped because of ignoreUnknown, and properties missing
            // from the input leave their fields null.
            AccessRecordStub obj = JsonUtil.getJsonObjectMapper().readValue(jsonStr, AccessRecordStub.class);
            return obj; 
        } catch (JsonParseException ex) {
            log.log(Level.WARNING, "Failed to parse string into AccessRecordStub object.", ex);
        } catch (JsonMappingException ex) {
            log.log(Level.WARNING, "Failed to parse string into AccessRecordStub object.", ex);
        } catch (IOException ex) {
            log.log(Level.WARNING, "Failed to parse string into AccessRecordStub object.", ex);
        }
        return null;
    }

}
