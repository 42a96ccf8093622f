/*
 * JPA entity for the kiosk_details table, one row per kiosk, linked many-to-one to an
 * Office_Locations row. Lombok builds the accessors, builder, constructors, equals/hashCode and
 * toString over every field, including the linked location. Hibernate fills the two timestamps
 * itself, while the caller must set the creator and updater names.
 */
package com.raldaro.vms.entity;

import java.sql.Timestamp;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

import org.hibernate.annotations.CreationTimestamp;
import org.hibernate.annotations.UpdateTimestamp;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;

@Entity()
@Table(name = "kiosk_details")
@Builder
@EqualsAndHashCode
@ToString
@NoArgsConstructor
@AllArgsConstructor
@Data
public class Kiosk {


    /**
     * Each constant equals its field and column name, so CREATED_TIMESTAMP is "createdTs", not a
     * spelled-out name.
     */
    public static final String ID = "id";

    public static final String KIOSK_NAME = "kioskName";

    public static final String KIOSK_ID = "kioskId";

    public static final String KIOSK_TYPE = "kioskType";

    public static final String KIOSK_IMAGE_URL = "kioskImageUrl";

    public static final String STATUS = "status";

    public static final String KIOSK_LOCATION = "kioskLocation";

    public static final String CREATED_TIMESTAMP = "createdTs";

    public static final String UPDATED_TIMESTAMP = "updatedTs";

    public static final String CREATED_BY = "createdBy";

    public static final String UPDATED_BY = "updatedBy";

    /**
     * With IDENTITY generation the id stays null on a new kiosk until its insert is flushed.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Column(name = "id" )
    private Integer id;

    @Column(name = "kioskName" ,nullable = false  )
    private String kioskName;

    @Column(name = "kioskId" , nullable = false )
    private String kioskId;

    @Column(name = "kioskType"  ,nullable = false )
    private String kioskType;

    @Column(name = "kioskImageUrl" ,nullable = false )
    private String kioskImageUrl;

    @Column(name = "kioskLocation"  ,nullable = false   )
    private String kioskLocation;

    /**
     * A Boolean wrapper rather than boolean, so an unset status is null and fails the NOT NULL
     * mapping instead of silently defaulting to false.
     */
    @Column(name = "status" ,nullable = false)
    private Boolean status;

    /**
     * Hibernate sets this once, when the kiosk is first persisted.
     */
    @CreationTimestamp
    @Column(name = "createdTs" )
    private Timestamp createdTs;

    /**
     * Hibernate refreshes this on every update of the kiosk.
     */
    @UpdateTimestamp
    @Column(name = "updatedTs")
    private Timestamp updatedTs;

    /**
     * No annotation fills this or updatedBy, so they hold only what the caller sets.
     */
    @Column(name = "createdBy"  )
    private String createdBy;

    @Column(name = "updatedBy")
    private String updatedBy;

    /**
     * Every cascade but REMOVE, so deleting a kiosk keeps its office location, which other kiosks
     * may share. Saving a kiosk also saves a new location with it.
     */
    @ManyToOne(cascade = {CascadeType.PERSIST, CascadeType.MERGE, CascadeType.REFRESH, CascadeType.DETACH})
    private Office_Locations officeLocation;

}
