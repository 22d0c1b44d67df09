/*
 * Wraps an AccessRecordDataObject behind the AccessRecord interface and forwards every property
 * read and write to that one embedded object. Getters return the data object's value and setters
 * write through to it, so anyone holding the same data object sees changes made through the bean.
 * When the embedded object is null, getters log a warning and return null, and setters log a
 * warning and do nothing, rather than throwing. Referrer info is the one property whose type is
 * converted: reads wrap the stored value in a ReferrerInfoStructBean, and writes unwrap such a
 * bean back to its data object. toString, hashCode and equals all defer to the data object.
 */
package com.vellevik.ws.bean;

import com.vellevik.ws.AccessRecord;
import com.vellevik.ws.ReferrerInfoStruct;
import com.vellevik.ws.data.AccessRecordDataObject;
import com.vellevik.ws.data.ReferrerInfoStructDataObject;

import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * The only state of its own is the data object reference, so two beans built on the same data
 * object always show the same values.
 */
public class AccessRecordBean extends BeanBase implements AccessRecord
{
    /**
     * One logger is shared by all instances and carries three kinds of message: null-data-object
     * warnings, the guid change notice and the null referrer info notice.
     */
    private static final Logger log = Logger.getLogger(AccessRecordBean.class.getName());

    // Embedded data object.
    private AccessRecordDataObject dobj = null;

    /**
     * dobj is assigned only in the constructors and a new expression never yields null, so a bean
     * built this way never takes the null-data-object paths.
     */
    public AccessRecordBean()
    {
        this(new AccessRecordDataObject());
    }
    /**
     * The guid is passed to the data object's constructor; the bean does not check or change it.
     */
    public AccessRecordBean(String guid)
    {
        this(new AccessRecordDataObject(guid));
    }
    /**
     * The given object is kept by reference with no copy. Passing null is accepted and leaves the
     * bean in the state where every accessor only logs a warning.
     */
    public AccessRecordBean(AccessRecordDataObject accessRecord)
    {
        this.dobj = accessRecord;
    }

    /**
     * Returns the live embedded object, not a copy, so callers can change the bean's state through
     * it. It is null only when the bean was built from a null data object.
     */
    @Override
    public AccessRecordDataObject getDataObject()
    {
        return this.dobj;
    }

    @Override
    public String getGuid()
    {
        // Each accessor calls getDataObject twice. dobj never changes after construction, so both
        // calls see the same object and the null check stays valid for the forwarding call.
        if(getDataObject() != null) {
            return getDataObject().getGuid();
        } else {
            log.log(Level.WARNING, "Embedded AccessRecordDataObject is null!");
            return null;
        }
    }
    /**
     * This is the only setter that logs on success: every guid change is reported at INFO.
     */
    public void setGuid(String guid)
    {
        if(getDataObject() != null) {
            // The isLoggable check avoids building the concatenated message when INFO is disabled.
            if(log.isLoggable(Level.INFO))
                log.info("Bean.guid is being set to a new guid = " + guid);
            getDataObject().setGuid(guid);
        } else {
            log.log(Level.WARNING, "Embedded AccessRecordDataObject is null!");
        }
    }

    @Override
    public String getAppId()
    {
        if(getDataObject() != null) {
            return getDataObject().getAppId();
        } else {
            log.log(Level.WARNING, "Embedded AccessRecordDataObject is null!");
            return null;
        }
    }
    public void setAppId(String appId)
    {
        if(getDataObject() != null) {
            getDataObject().setAppId(appId);
        } else {
            log.log(Level.WARNING, "Embedded AccessRecordDataObject is null!");
        }
    }

    @Override
    public String getTargetType()
    {
        if(getDataObject() != null) {
            return getDataObject().getTargetType();
        } else {
            log.log(Level.WARNING, "Embedded AccessRecordDataObject is null!");
            return null;
        }
    }
    public void setTargetType(String targetType)
    {
        if(getDataObject() != null) {
            getDataObject().setTargetType(targetType);
        } else {
            log.log(Level.WARNING, "Embedded AccessRecordDataObject is null!");
        }
    }

    @Override
    public String getTargetAction()
    {
        if(getDataObject() != null) {
            return getDataObject().getTargetAction();
        } else {
            log.log(Level.WARNING, "Embedded AccessRecordDataObject is null!");
            return null;
        }
    }
    public void setTargetAction(String targetAction)
    {
        if(getDataObject() != null) {
            getDataObject().setTargetAction(targetAction);
        } else {
            log.log(Level.WARNING, "Embedded AccessRecordDataObject is null!");
        }
    }

    @Override
    public String getTargetGuid()
    {
        if(getDataObject() != null) {
            return getDataObject().getTargetGuid();
        } else {
            log.log(Level.WARNING, "Embedded AccessRecordDataObject is null!");
            return null;
        }
    }
    public void setTargetGuid(String targetGuid)
    {
        if(getDataObject() != null) {
            getDataObject().setTargetGuid(targetGuid);
        } else {
            log.log(Level.WARNING, "Embedded AccessRecordDataObject is null!");
        }
    }

    /**
     * Returns whatever list the data object hands back; the bean adds no copy or wrapper of its
     * own.
     */
    @Override
    public List<String> getAttributes()
    {
        if(getDataObject() != null) {
            return getDataObject().getAttributes();
        } else {
            log.log(Level.WARNING, "Embedded AccessRecordDataObject is null!");
            return null;
        }
    }
    /**
     * The list reference is passed straight through. A caller that keeps and later changes the
     * list should not expect the bean to have isolated it.
     */
    public void setAttributes(List<String> attributes)
    {
        if(getDataObject() != null) {
            getDataObject().setAttributes(attributes);
        } else {
            log.log(Level.WARNING, "Embedded AccessRecordDataObject is null!");
        }
    }

    @Override
    public String getHostname()
    {
        if(getDataObject() != null) {
            return getDataObject().getHostname();
        } else {
            log.log(Level.WARNING, "Embedded AccessRecordDataObject is null!");
            return null;
        }
    }
    public void setHostname(String hostname)
    {
        if(getDataObject() != null) {
            getDataObject().setHostname(hostname);
        } else {
            log.log(Level.WARNING, "Embedded AccessRecordDataObject is null!");
        }
    }

    @Override
    public String getRequestUrl()
    {
        if(getDataObject() != null) {
            return getDataObject().getRequestUrl();
        } else {
            log.log(Level.WARNING, "Embedded AccessRecordDataObject is null!");
            return null;
        }
    }
    public void setRequestUrl(String requestUrl)
    {
        if(getDataObject() != null) {
            getDataObject().setRequestUrl(requestUrl);
        } else {
            log.log(Level.WARNING, "Embedded AccessRecordDataObject is null!");
        }
    }

    @Override
    public String getQueryString()
    {
        if(getDataObject() != null) {
            return getDataObject().getQueryString();
        } else {
            log.log(Level.WARNING, "Embedded AccessRecordDataObject is null!");
            return null;
        }
    }
    public void setQueryString(String queryString)
    {
        if(getDataObject() != null) {
            getDataObject().setQueryString(queryString);
        } else {
            log.log(Level.WARNING, "Embedded AccessRecordDataObject is null!");
        }
    }

    @Override
    public String getCustomField1()
    {
        if(getDataObject() != null) {
            return getDataObject().getCustomField1();
        } else {
            log.log(Level.WARNING, "Embedded AccessRecordDataObject is null!");
            return null;
        }
    }
    public void setCustomField1(String customField1)
    {
        if(getDataObject() != null) {
            getDataObject().setCustomField1(customField1);
        } else {
            log.log(Level.WARNING, "Embedded AccessRecordDataObject is null!");
        }
    }

    @Override
    public String getCustomField2()
    {
        if(getDataObject() != null) {
            return getDataObject().getCustomField2();
        } else {
            log.log(Level.WARNING, "Embedded AccessRecordDataObject is null!");
            return null;
        }
    }
    public void setCustomField2(String customField2)
    {
        if(getDataObject() != null) {
            getDataObject().setCustomField2(customField2);
        } else {
            log.log(Level.WARNING, "Embedded AccessRecordDataObject is null!");
        }
    }

    @Override
    public String getCustomField3()
    {
        if(getDataObject() != null) {
            return getDataObject().getCustomField3();
        } else {
            log.log(Level.WARNING, "Embedded AccessRecordDataObject is null!");
            return null;
        }
    }
    public void setCustomField3(String customField3)
    {
        if(getDataObject() != null) {
            getDataObject().setCustomField3(customField3);
        } else {
            log.log(Level.WARNING, "Embedded AccessRecordDataObject is null!");
        }
    }

    @Override
    public String getCustomField4()
    {
        if(getDataObject() != null) {
            return getDataObject().getCustomField4();
        } else {
            log.log(Level.WARNING, "Embedded AccessRecordDataObject is null!");
            return null;
        }
    }
    public void setCustomField4(String customField4)
    {
        if(getDataObject() != null) {
            getDataObject().setCustomField4(customField4);
        } else {
            log.log(Level.WARNING, "Embedded AccessRecordDataObject is null!");
        }
    }

    @Override
    public String getCustomField5()
    {
        if(getDataObject() != null) {
            return getDataObject().getCustomField5();
        } else {
            log.log(Level.WARNING, "Embedded AccessRecordDataObject is null!");
            return null;
        }
    }
    public void setCustomField5(String customField5)
    {
        if(getDataObject() != null) {
            getDataObject().setCustomField5(customField5);
        } else {
            log.log(Level.WARNING, "Embedded AccessRecordDataObject is null!");
        }
    }

    @Override
    public String getPrivacyType()
    {
        if(getDataObject() != null) {
            return getDataObject().getPrivacyType();
        } else {
            log.log(Level.WARNING, "Embedded AccessRecordDataObject is null!");
            return null;
        }
    }
    public void setPrivacyType(String privacyType)
    {
        if(getDataObject() != null) {
            getDataObject().setPrivacyType(privacyType);
        } else {
            log.log(Level.WARNING, "Embedded AccessRecordDataObject is null!");
        }
    }

    /**
     * The result is a boxed Boolean and can be null, either from the data object or because there
     * is no data object, so callers must null-check before unboxing.
     */
    @Override
    public Boolean isIncognito()
    {
        if(getDataObject() != null) {
            return getDataObject().isIncognito();
        } else {
            log.log(Level.WARNING, "Embedded AccessRecordDataObject is null!");
            return null;
        }
    }
    public void setIncognito(Boolean incognito)
    {
        if(getDataObject() != null) {
            getDataObject().setIncognito(incognito);
        } else {
            log.log(Level.WARNING, "Embedded AccessRecordDataObject is null!");
        }
    }

    @Override
    public Boolean isMarkedUnread()
    {
        if(getDataObject() != null) {
            return getDataObject().isMarkedUnread();
        } else {
            log.log(Level.WARNING, "Embedded AccessRecordDataObject is null!");
            return null;
        }
    }
    public void setMarkedUnread(Boolean markedUnread)
    {
        if(getDataObject() != null) {
            getDataObject().setMarkedUnread(markedUnread);
        } else {
            log.log(Level.WARNING, "Embedded AccessRecordDataObject is null!");
        }
    }

    @Override
    public String getVisitor()
    {
        if(getDataObject() != null) {
            return getDataObject().getVisitor();
        } else {
            log.log(Level.WARNING, "Embedded AccessRecordDataObject is null!");
            return null;
        }
    }
    public void setVisitor(String visitor)
    {
        if(getDataObject() != null) {
            getDataObject().setVisitor(visitor);
        } else {
            log.log(Level.WARNING, "Embedded AccessRecordDataObject is null!");
        }
    }

    @Override
    public String getUserAgent()
    {
        if(getDataObject() != null) {
            return getDataObject().getUserAgent();
        } else {
            log.log(Level.WARNING, "Embedded AccessRecordDataObject is null!");
            return null;
        }
    }
    public void setUserAgent(String userAgent)
    {
        if(getDataObject() != null) {
            getDataObject().setUserAgent(userAgent);
        } else {
            log.log(Level.WARNING, "Embedded AccessRecordDataObject is null!");
        }
    }

    @Override
    public String getIpAddress()
    {
        if(getDataObject() != null) {
            return getDataObject().getIpAddress();
        } else {
            log.log(Level.WARNING, "Embedded AccessRecordDataObject is null!");
            return null;
        }
    }
    public void setIpAddress(String ipAddress)
    {
        if(getDataObject() != null) {
            getDataObject().setIpAddress(ipAddress);
        } else {
            log.log(Level.WARNING, "Embedded AccessRecordDataObject is null!");
        }
    }

    @Override
    public String getReferer()
    {
        if(getDataObject() != null) {
            return getDataObject().getReferer();
        } else {
            log.log(Level.WARNING, "Embedded AccessRecordDataObject is null!");
            return null;
        }
    }
    public void setReferer(String referer)
    {
        if(getDataObject() != null) {
            getDataObject().setReferer(referer);
        } else {
            log.log(Level.WARNING, "Embedded AccessRecordDataObject is null!");
        }
    }

    @Override
    public String getCountry()
    {
        if(getDataObject() != null) {
            return getDataObject().getCountry();
        } else {
            log.log(Level.WARNING, "Embedded AccessRecordDataObject is null!");
            return null;
        }
    }
    public void setCountry(String country)
    {
        if(getDataObject() != null) {
            getDataObject().setCountry(country);
        } else {
            log.log(Level.WARNING, "Embedded AccessRecordDataObject is null!");
        }
    }

    /**
     * A new ReferrerInfoStructBean is built on every call, so callers should compare results with
     * equals rather than by identity.
     */
    @Override
    public ReferrerInfoStruct getReferrerInfo()
    {
        if(getDataObject() != null) {
            // The cast below assumes the stored value is a ReferrerInfoStructDataObject; any other
            // implementation held by the data object would raise ClassCastException.
            ReferrerInfoStruct referrerInfoData = getDataObject().getReferrerInfo();
            // A missing referrer info is logged at INFO, not WARNING, because it is an ordinary
            // unset value; the caller still gets null, the same as for a missing data object.
            if(referrerInfoData == null) {
                log.log(Level.INFO, "referrerInfo is null.");
                return null;
            } else {
                return new ReferrerInfoStructBean((ReferrerInfoStructDataObject) referrerInfoData);
            }
        } else {
            log.log(Level.WARNING, "Embedded AccessRecordDataObject is null!");
            return null;
        }
    }
    public void setReferrerInfo(ReferrerInfoStruct referrerInfo)
    {
        if(getDataObject() != null) {
            // A bean is unwrapped to its data object; the data object stores any other
            // ReferrerInfoStruct as given or as a copy, and null clears the field.
            getDataObject().setReferrerInfo(referrerInfo instanceof ReferrerInfoStructBean ? ((ReferrerInfoStructBean) referrerInfo).toDataObject() : referrerInfo);
        } else {
            log.log(Level.WARNING, "Embedded AccessRecordDataObject is null!");
        }
    }

    @Override
    public List<String> getExtras()
    {
        if(getDataObject() != null) {
            return getDataObject().getExtras();
        } else {
            log.log(Level.WARNING, "Embedded AccessRecordDataObject is null!");
            return null;
        }
    }
    public void setExtras(List<String> extras)
    {
        if(getDataObject() != null) {
            getDataObject().setExtras(extras);
        } else {
            log.log(Level.WARNING, "Embedded AccessRecordDataObject is null!");
        }
    }

    /**
     * A boxed Long is returned, so null can mean either that no time is stored or that there is no
     * data object.
     */
    @Override
    public Long getFirstAccessTime()
    {
        if(getDataObject() != null) {
            return getDataObject().getFirstAccessTime();
        } else {
            log.log(Level.WARNING, "Embedded AccessRecordDataObject is null!");
            return null;
        }
    }
    public void setFirstAccessTime(Long firstAccessTime)
    {
        if(getDataObject() != null) {
            getDataObject().setFirstAccessTime(firstAccessTime);
        } else {
            log.log(Level.WARNING, "Embedded AccessRecordDataObject is null!");
        }
    }

    /**
     * Goes through the same null-guarded forwarding as getFirstAccessTime. The bean does not check
     * the order of the two times, for example that the last is not earlier than the first.
     */
    @Override
    public Long getLastAccessTime()
    {
        if(getDataObject() != null) {
            return getDataObject().getLastAccessTime();
        } else {
            log.log(Level.WARNING, "Embedded AccessRecordDataObject is null!");
            return null;
        }
    }
    public void setLastAccessTime(Long lastAccessTime)
    {
        if(getDataObject() != null) {
            getDataObject().setLastAccessTime(lastAccessTime);
        } else {
            log.log(Level.WARNING, "Embedded AccessRecordDataObject is null!");
        }
    }


    /**
     * Returns the same object as getDataObject, under the name used when unwrapping beans, as
     * setReferrerInfo does for ReferrerInfoStructBean.
     */
    public AccessRecordDataObject toDataObject()
    {
        return getDataObject();
    }

    /**
     * Falls back to the empty string instead of null when there is no data object, so callers
     * always get a non-null string.
     */
    @Override
    public String toString()
    {
        if(getDataObject() != null) {
            return getDataObject().toString();
        } else {
            return "";
        }
    }

    /**
     * Agrees with equals: beans with equal data objects hash alike, and any two beans without a
     * data object both hash to 0.
     */
    @Override
    public int hashCode()
    {
        return (getDataObject() == null) ? 0 : getDataObject().hashCode();
    }

    @Override
    public boolean equals(Object obj)
    {
        // An exact runtime class match is required, so a subclass instance or a bare
        // AccessRecordDataObject with the same values is never equal. The match also makes the
        // cast below safe.
        if((obj == null) || (obj.getClass() != this.getClass())) {
            return false;
        }
        // Two beans are equal when their data objects are equal, or when neither has one.
        Object thatDataObject = ((AccessRecordBean) obj).getDataObject();
        return (getDataObject() == null) ? (thatDataObject == null) : getDataObject().equals(thatDataObject);
    }


}
