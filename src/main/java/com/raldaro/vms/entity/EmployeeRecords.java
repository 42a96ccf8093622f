/*
 * JPA entity for rows of the employee_records table, with Lombok generating the accessors,
 * builder, both constructors, equals/hashCode and toString. Every column except the generated id
 * is marked insertable = false, so an insert through JPA omits them and values set on the entity
 * reach the table only through updates.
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

@Entity()
@Table(name = "employee_records")
@Builder
@EqualsAndHashCode
@ToString
@NoArgsConstructor
@AllArgsConstructor
@Data
public class EmployeeRecords {
    /**
     * Each constant matches both the field name and the column name of its attribute.
     */
    public static final String ID = "id";
    public static final String EMAIL_ID = "emailId";
    public static final String CONTACT_NUMBER = "contactNumber";
    public static final String EMPLOYEE_ID = "empId";
    public static final String EMPLOYEE_NAME = "empName";

    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Column(name = "id" , insertable = false) //set to false as ids are generated on DB
    private Integer id;

    /**
     * With insertable false, a persisted record leaves this NOT NULL column to the database.
     */
    @Column(name = "emailId" , nullable = false , insertable = false)
    private String emailId;

    /**
     * The length limit of 10 applies to generated schema, so a ten-digit number fits exactly.
     */
    @Column(name = "contactNumber" , length = 10 , nullable = false , insertable = false)
    private String contactNumber;

    @Column(name = "empId" , insertable = false)
    private String empId;

    @Column(name = "empName" , insertable = false)
    private String empName;
}
