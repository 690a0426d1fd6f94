/*
 * Mutable holder of one phonebook entry, filled through setters, with a toString for logging.
 */
package com.talletia.ztelink.bean.phonebook;

import com.talletia.ztelink.bean.BeanBase;

/**
 * A phonebook entry: the router's id for it, the number and the name.
 */
public class Phonebook extends BeanBase {
    /**
     * Boxed Long, so null is allowed and means no id is set; unboxing a null into a long throws
     * NullPointerException.
     */
    private Long id;
    /**
     * Kept as text, so leading zeros and a plus sign survive.
     */
    private String number;
    private String name;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return "Phonebook{" +
                "id=" + id +
                ", number='" + number + '\'' +
                ", name='" + name + '\'' +
                '}';
    }
}
