/*
 * Gathers what one folder supports: its file capabilities, its scan capabilities and a list of
 * option combinations that are not allowed together. Lombok supplies the constructors and
 * accessors, while equals, hashCode and toString are hand-written over all three fields.
 */
package br.com.pelterix.epson.wsclient.domain.capabilities;

import br.com.pelterix.epson.wsclient.domain.capabilities.scan.ScanCapabilities;

import com.google.gson.annotations.SerializedName;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;

@AllArgsConstructor
@NoArgsConstructor
@Setter
@Getter
public class FolderCapabilities implements Serializable {

     private static final long serialVersionUID = -2722320956076209L;

     @SerializedName(value = "file_capabilities")
     FileCapabilities fileCapabilities;

     @SerializedName(value = "scan_capabilities")
     ScanCapabilities scanCapabilities;

     List<InvalidCombinations> invalidCombinations;

     /**
      * List equality goes by order and element, so the same combinations in a different order make
      * two folders unequal.
      */
     @Override
     public boolean equals(Object o) {
          if (this == o) return true;
          if (o == null || getClass() != o.getClass()) return false;
          FolderCapabilities that = (FolderCapabilities) o;
          return Objects.equals(fileCapabilities, that.fileCapabilities) &&
                  Objects.equals(scanCapabilities, that.scanCapabilities) &&
                  Objects.equals(invalidCombinations, that.invalidCombinations);
     }

     @Override
     public int hashCode() {
          return Objects.hash(fileCapabilities, scanCapabilities, invalidCombinations);
     }

     @Override
     public String toString() {
          return "FolderCapabilities{" +
                  "fileCapabilities=" + fileCapabilities +
                  ", scanCapabilities=" + scanCapabilities +
                  ", invalidCombinations=" + invalidCombinations +
                  '}';
     }
}
