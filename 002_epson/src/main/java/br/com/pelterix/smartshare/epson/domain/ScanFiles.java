/*
 * Collects ScanFile entries and turns them into an array of full paths under a given directory.
 */
package br.com.pelterix.smartshare.epson.domain;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class ScanFiles {
    private List<ScanFile> scanFiles;

    /**
     * Creates the list on the first add, so an instance built with the no-arg constructor starts
     * with a null list.
     */
    public void add(ScanFile fileName) {
        if (scanFiles == null) {
            scanFiles = new ArrayList<>();
        }
        scanFiles.add(fileName);
    }

    /**
     * Rewrites each entry's name in place before collecting the names, so a second call adds the
     * prefix again. With path "/out", "a.pdf" becomes "/out/a.pdf", then "/out//out/a.pdf".
     */
    public String[] getFileCompletePath(String path) {
        for (var scanFile : scanFiles) {
            scanFile.setFileName(path + "/" + scanFile.getFileName());
        }
        return scanFiles.stream().map(s -> s.getFileName()).toArray(String[]::new);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ScanFiles scanFiles1 = (ScanFiles) o;
        // ScanFile does not override equals, so the lists match only when they hold the same entry
        // objects in the same order.
        return Objects.equals(scanFiles, scanFiles1.scanFiles);
    }

    @Override
    public int hashCode() {
        return Objects.hash(scanFiles);
    }

    public List<ScanFile> getScanFiles() {
        return this.scanFiles;
    }

    public void setScanFiles(final List<ScanFile> scanFiles) {
        this.scanFiles = scanFiles;
    }

    public ScanFiles(final List<ScanFile> scanFiles) {
        this.scanFiles = scanFiles;
    }

    public ScanFiles() {
    }
}
