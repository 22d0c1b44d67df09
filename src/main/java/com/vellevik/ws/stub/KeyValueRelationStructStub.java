/*
 * Holds one key and value with an optional note and relation label, identified by a uuid, as a
 * mutable bean that maps to XML through JAXB and to JSON through Jackson. It follows the same
 * pattern as AccessRecordStub: a copying constructor and convertBeanToStub turn any
 * KeyValueRelationStruct into this class, getDataMap backs equals and toDebugString, and the JSON
 * methods log failures and return null. isEmpty adds a check that ignores uuid and is kept out of
 * both formats.
 */
package com.vellevik.ws.stub;

import com.vellevik.ws.KeyValueRelationStruct;
import com.vellevik.ws.util.JsonUtil;

import java.io.IOException;
import java.io.Serializable;
import java.util.HashMap;
import java.util.Iterator;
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
import org.codehaus.jackson.map.annotate.JsonSerialize;

/**
 * propOrder fixes the XML element order as uuid, key, value, note, relation; NON_NULL drops null
 * fields from JSON output and ignoreUnknown tolerates extra properties on input.
 */
@XmlRootElement(name = "keyValueRelationStruct")
@XmlType(propOrder = {"uuid", "key", "value", "note", "relation"})
@JsonSerialize(include=JsonSerialize.Inclusion.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown=true)
public class KeyValueRelationStructStub implements KeyValueRelationStruct, Serializable
{
    private static final long serialVersionUID = 1L;
    private static final Logger log = Logger.getLogger(KeyValueRelationStructStub.class.getName());

    private String uuid;
    private String key;
    private String value;
    private String note;
    private String relation;

    // Leaves all five fields null; JAXB and Jackson instantiate through this constructor before
    // setting values.
    public KeyValueRelationStructStub()
    {
        this(null);
    }
    // Copies the five values from bean; a null bean leaves them all null.
    public KeyValueRelationStructStub(KeyValueRelationStruct bean)
    {
        if(bean != null) {
            uuid = bean.getUuid();
            key = bean.getKey();
            value = bean.getValue();
            note = bean.getNote();
            relation = bean.getRelation();
        }
    }

    @XmlElement
    public String getUuid()
    {
        return this.uuid;
    }
    public void setUuid(String uuid)
    {
        this.uuid = uuid;
    }

    @XmlElement
    public String getKey()
    {
        return this.key;
    }
    public void setKey(String key)
    {
        this.key = key;
    }

    @XmlElement
    public String getValue()
    {
        return this.value;
    }
    public void setValue(String value)
    {
        this.value = value;
    }

    @XmlElement
    public String getNote()
    {
        return this.note;
    }
    public void setNote(String note)
    {
        this.note = note;
    }

    @XmlElement
    public String getRelation()
    {
        return this.relation;
    }
    public void setRelation(String relation)
    {
        this.relation = relation;
    }


    // True only when key, value, note and relation are all null; uuid is not checked, so a struct
    // holding just a uuid counts as empty, and an empty string counts as set because only null is
    // tested. The annotations keep this from being written as a property in XML or JSON.
    @XmlTransient
    @JsonIgnore
    public boolean isEmpty()
    {
        boolean atLeastOneFieldNonEmpty = false;
    
        // Once the flag is true the later conditions short-circuit, so the first non-null getter
        // decides the result.
        if(atLeastOneFieldNonEmpty == false && getKey() != null) {
            atLeastOneFieldNonEmpty = true;
        }
        if(atLeastOneFieldNonEmpty == false && getValue() != null) {
            atLeastOneFieldNonEmpty = true;
        }
        if(atLeastOneFieldNonEmpty == false && getNote() != null) {
            atLeastOneFieldNonEmpty = true;
        }
        if(atLeastOneFieldNonEmpty == false && getRelation() != null) {
            atLeastOneFieldNonEmpty = true;
        }

        return !atLeastOneFieldNonEmpty;
    }

    // Fresh HashMap of all five fields with null values kept, so equals sees the same keys on both
    // sides; iteration order is undefined.
    protected Map<String, Object> getDataMap()
    {
        Map<String, Object> dataMap = new HashMap<String, Object>();
        dataMap.put("uuid", this.uuid);
        dataMap.put("key", this.key);
        dataMap.put("value", this.value);
        dataMap.put("note", this.note);
        dataMap.put("relation", this.relation);
        return dataMap;
    }

    // Pairs appear as key:value joined by semicolons in HashMap order, with null shown as empty;
    // with only key set to a, the output holds key:a and uuid:, value:, note:, relation: in some
    // order.
    public String toDebugString()
    {
        Map<String, Object> dataMap = getDataMap();
        Iterator<Map.Entry<String,Object>> it = dataMap.entrySet().iterator();
        StringBuilder sb = new StringBuilder();
        while(it.hasNext()) {
            Map.Entry<String,Object> m = it.next();
            String k = m.getKey();
            String v = (m.getValue() == null) ? "" : m.getValue().toString();
            if(it.hasNext()) {
                sb.append(k).append(":").append(v).append(";");
            } else {
                sb.append(k).append(":").append(v);
            }
        }
        return sb.toString();
    }

    // A 31-multiplier chain over all five fields, uuid included, seeded with 7. Null fields add 0.
    @Override
    public int hashCode()
    {
        // Example with only key set to k, whose hashCode is 107: the null uuid turns 7 into 217,
        // then 217*31+107 = 6834, and the three null fields give 211854, 6567474 and finally
        // 203591694.
        int _hash = 7;
        int delta = 0;
        delta = (uuid == null) ? 0 : uuid.hashCode();
        _hash = 31 * _hash + delta;
        delta = (key == null) ? 0 : key.hashCode();
        _hash = 31 * _hash + delta;
        delta = (value == null) ? 0 : value.hashCode();
        _hash = 31 * _hash + delta;
        delta = (note == null) ? 0 : note.hashCode();
        _hash = 31 * _hash + delta;
        delta = (relation == null) ? 0 : relation.hashCode();
        _hash = 31 * _hash + delta;

        return _hash;
    }

    // Equal when the other object is of the same class and every field is equal. A null argument
    // returns false.
    @Override
    public boolean equals(Object obj)
    {
        // Exact class match, so subclasses and other KeyValueRelationStruct implementations never
        // compare equal to this one.
        if((obj == null) || (obj.getClass() != this.getClass())) {
            return false;
        }
        return getDataMap().equals(((KeyValueRelationStructStub) obj).getDataMap());
    }


    // A stub argument is returned itself, not copied; any other implementation is copied, and null
    // yields null.
    public static KeyValueRelationStructStub convertBeanToStub(KeyValueRelationStruct bean)
    {
        KeyValueRelationStructStub stub = null;
        if(bean instanceof KeyValueRelationStructStub) {
            stub = (KeyValueRelationStructStub) bean;
        } else if(bean != null) {
            stub = new KeyValueRelationStructStub(bean);
        }
        return stub;
    }

    // Returns JSON, or null if the mapper throws.
    @Override
    public String toString()
    {
        return toJsonString();
    }

    public static KeyValueRelationStructStub fromString(String str)
    {
        return fromJsonString(str);
    }

    // Failures are logged at WARNING and turned into a null result; the FINER check avoids
    // building the log message when that level is off.
    public String toJsonString()
    {
        try {
            String jsonStr = JsonUtil.getJsonObjectMapper().writeValueAsString(this);
            if(log.isLoggable(Level.FINER)) {
                log.log(Level.FINER, "Json string representation of KeyValueRelationStructStub object: " + jsonStr);
            }
            return jsonStr;
        } catch (JsonGenerationException ex) {
            log.log(Level.WARNING, "Failed to write KeyValueRelationStructStub object as a string.", ex);
        } catch (JsonMappingException ex) {
            log.log(Level.WARNING, "Failed to write KeyValueRelationStructStub object as a string.", ex);
        } catch (IOException ex) {
            log.log(Level.WARNING, "Failed to write KeyValueRelationStructStub object as a string.", ex);
        }
        return null;
    }

    // Returns null on any parse, mapping or I/O failure, so callers need a null check.
    public static KeyValueRelationStructStub fromJsonString(String jsonStr)
    {
        try {
            KeyValueRelationStructStub obj = JsonUtil.getJsonObjectMapper().readValue(jsonStr, KeyValueRelationStructStub.class);
            return obj; 
        } catch (JsonParseException ex) {
            log.log(Level.WARNING, "Failed to parse string into KeyValueRelationStructStub object.", ex);
        } catch (JsonMappingException ex) {
            log.log(Level.WARNING, "Failed to parse string into KeyValueRelationStructStub object.", ex);
        } catch (IOException ex) {
            log.log(Level.WARNING, "Failed to parse string into KeyValueRelationStructStub object.", ex);
        }
        return null;
    }

}
