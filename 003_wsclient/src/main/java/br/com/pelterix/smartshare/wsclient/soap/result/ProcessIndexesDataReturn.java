package br.com.pelterix.smartshare.wsclient.soap.result;

public class ProcessIndexesDataReturn {
	
	/**
	 * Null until the first add or set, so getListOfIndex can return null.
	 */
	private IndexData listOfIndex[];
    
    /**
     * Grows the array by one on each call. For example, with 2 entries a new array of 3 is built
     * and the new one goes to index 2.
     */
    public void addIndex(IndexData index) {
        if(this.listOfIndex == null) {
            this.listOfIndex = new IndexData[1];
        } else {
            IndexData listOfIndexTemp[] = new IndexData[this.listOfIndex.length + 1];
            for(int i = 0; i < this.listOfIndex.length; i++) {
                listOfIndexTemp[i] = this.listOfIndex[i];
            }
            this.listOfIndex = listOfIndexTemp;
        }
        this.listOfIndex[this.listOfIndex.length-1] = index;
    }

	public IndexData[] getListOfIndex() {
		return listOfIndex;
	}

	public void setListOfIndex(IndexData[] listOfIndex) {
		this.listOfIndex = listOfIndex;
	}
    
}
