/*
 * JPA entity for the temp_access table, where each row records one temporary access card issued to
 * an emailId. A row holds the card number, the entry and exit times, and whether the card was
 * returned. Lombok generates accessors, equals/hashCode, toString, a builder and both
 * constructors, and Hibernate fills the two audit timestamps.
 */
package com.raldaro.vms.entity;

import java.sql.Timestamp;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

import org.hibernate.annotations.CreationTimestamp;
import org.hibernate.annotations.UpdateTimestamp;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Entity
@Table(name = "temp_access")
@Builder
@Data
@AllArgsConstructor
@NoArgsConstructor
public class TempAccess {

    /**
     * Property-name strings for building queries or sort keys, so each must keep matching its
     * field name below.
     */
    public static final String ID = "id";
    public static final String EMAIL_ID = "emailId";
    public static final String ACCESS_CARD_NUMBER = "accessCardNumber";

    public static final String ENTRY_TIME = "entryTime";
    public static final String EXIT_TIME = "exitTime";
    public static final String CREATED_TIMESTAMP = "createdTs";
    public static final String UPDATED_TIMESTAMP = "updatedTs";
    public static final String IS_ACCESSCARD_RETURNED = "isAccessCardReturned";

    /**
     * The database identity column assigns the key on insert, so a new record should be built with
     * a null id.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Column(name = "id")
    private Integer id;

    /**
     * Required and write-once: JPA leaves this column out of UPDATE statements, so a change made
     * to a loaded entity is never saved.
     */
    @Column(name = "emailId",nullable = false,updatable = false)
    private String emailId;
    /**
     * Hibernate sets this once, when the row is first inserted.
     */
    @CreationTimestamp
    @Column(name="createdTs")
    private Timestamp createdTs;
    /**
     * Hibernate refreshes this on every update it flushes.
     */
    @UpdateTimestamp
    @Column(name="updatedTs")
    private Timestamp updatedTs;
    @Column(name = "accessCardNumber")
    private String accessCardNumber;
    /**
     * The repository's "today" query casts this value to a date.
     */
    @Column(name = "entryTime")
    @Temporal(TemporalType.TIMESTAMP)
    private Date entryTime;
    @Column(name = "exitTime")
    @Temporal(TemporalType.TIMESTAMP)
    private Date exitTime;
    @Column(name = "isAccessCardReturned")
    private Boolean isAccessCardReturned;

}
