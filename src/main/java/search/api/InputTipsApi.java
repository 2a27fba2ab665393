/*
 * Declares input-tip lookups: two void requests taking two or three strings that may throw
 * AMapException, a call returning an ArrayList of Tip, a void variant, and InputtipsQuery and
 * listener accessors.
 */
package search.api;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.help.Tip;
import com.amap.api.services.help.InputtipsQuery;

import java.util.ArrayList;

public interface InputTipsApi {
	void requestInputTips(String first, String second) throws AMapException;

	void requestInputTipsWithCity(String first, String second, String third) throws AMapException;

	ArrayList<Tip> getInputTips() throws AMapException;

	void requestInputTipsAsync();

	InputtipsQuery getQuery();

	void setInputtipsListener(com.amap.api.services.help.Inputtips.InputtipsListener listener);

	void setQuery(InputtipsQuery query);
}
