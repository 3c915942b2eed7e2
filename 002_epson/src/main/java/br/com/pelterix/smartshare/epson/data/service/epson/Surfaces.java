/*
 * Describes one group of surfaces in a job, with paper size, sidedness, color flag and count, as a
 * Serializable bean held in JobState's surfaces list.
 */
package br.com.pelterix.smartshare.epson.data.service.epson;

import java.io.Serializable;

/**
 * Esta classe irá definir uma entidade de superfícies.
 */
public class Surfaces implements Serializable {

	private static final long serialVersionUID = 1L;

	private String paper_size;
	
	/**
	 * Kept as a String, not a boolean as in SurfaceCount, so whatever text is set is returned
	 * unchanged.
	 */
	private String two_sided;
	
	private boolean color;
	
	private int num_surfaces;

	public String getPaper_size() {
		return paper_size;
	}

	public String getTwo_sided() {
		return two_sided;
	}

	public boolean isColor() {
		return color;
	}

	public int getNum_surfaces() {
		return num_surfaces;
	}

	public void setPaper_size(String paper_size) {
		this.paper_size = paper_size;
	}

	public void setTwo_sided(String two_sided) {
		this.two_sided = two_sided;
	}

	public void setColor(boolean color) {
		this.color = color;
	}

	public void setNum_surfaces(int num_surfaces) {
		this.num_surfaces = num_surfaces;
	}
	
	public Surfaces() {
	}

	/**
	 * Stores all four values without checks; the no-argument constructor leaves the strings null,
	 * color false and the count at 0.
	 */
	public Surfaces(String paper_size, String two_sided, boolean color, int num_surfaces) {
		this.paper_size = paper_size;
		this.two_sided = two_sided;
		this.color = color;
		this.num_surfaces = num_surfaces;
	}

}
