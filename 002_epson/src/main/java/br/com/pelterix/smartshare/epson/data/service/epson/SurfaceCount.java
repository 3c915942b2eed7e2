/*
 * Records a count of surfaces for one paper size, sidedness and color mode as a Serializable bean;
 * unlike Surfaces, two_sided here is a boolean.
 */
package br.com.pelterix.smartshare.epson.data.service.epson;

import java.io.Serializable;

/**
 * Esta classe irá definir uma entidade de contador de superfícies.
 */
public class SurfaceCount implements Serializable {
	
	private String paper_size;
	
	private boolean two_sided;
	
	private boolean color;
	
	private int num_surfaces;

	public String getPaper_size() {
		return paper_size;
	}

	public boolean isTwo_sided() {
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

	public void setTwo_sided(boolean two_sided) {
		this.two_sided = two_sided;
	}

	public void setColor(boolean color) {
		this.color = color;
	}

	public void setNum_surfaces(int num_surfaces) {
		this.num_surfaces = num_surfaces;
	}
	
	/**
	 * Leaves paper_size null, both flags false and num_surfaces at 0 until the setters run.
	 */
	public SurfaceCount() {
	}

	/**
	 * Stores the values without validation, so a negative count is kept as given.
	 */
	public SurfaceCount(String paper_size, boolean two_sided, boolean color, int num_surfaces) {
		this.paper_size = paper_size;
		this.two_sided = two_sided;
		this.color = color;
		this.num_surfaces = num_surfaces;
	}

}
