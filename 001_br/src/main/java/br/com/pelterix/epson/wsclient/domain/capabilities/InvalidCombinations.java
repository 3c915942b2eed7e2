/*
 * Holds one combination of format, color mode, document size and two-sided setting as strings,
 * whose field names double as the JSON keys Gson reads.
 */
package br.com.pelterix.epson.wsclient.domain.capabilities;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

import java.io.Serializable;
import java.util.List;

@Setter
@Getter
@AllArgsConstructor
@NoArgsConstructor
public class InvalidCombinations implements Serializable {
    private static final long serialVersionUID = -3518758510961249251L;

    private String format;
    private String color_mode;
    private String document_size;
    private String two_sided;
}
