/*
 * JPA entity for the office_locations table, holding one named location per row. Kiosks reference
 * these rows many-to-one, and a kiosk's cascade saves a new location along with it.
 */
package com.raldaro.vms.entity;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;

@Entity
@Table(name = "office_locations")
@Builder
@EqualsAndHashCode
@ToString
@NoArgsConstructor
@AllArgsConstructor
@Data
public class Office_Locations {

    public static final String ID = "id";

    public static final String OFFICE_LOCATION = "officeLocation";

    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY) //setting Generation type as Identity so id is generated on DB
    @Column(name = "id" )
    private Integer id;

    /**
     * Required name of the location; the constant OFFICE_LOCATION holds this column name.
     */
    @Column(name = "officeLocation" , nullable = false )
    private String officeLocation;

}
