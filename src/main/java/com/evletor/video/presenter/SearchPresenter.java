/*
 * Runs a paged title search through the injected model and hands the matching records to the view.
 */
package com.evletor.video.presenter;

import com.evletor.video.common.MainHomeRecords;
import com.evletor.video.net.rto_rxbuild.RxHttpReponseCompat;
import com.evletor.video.net.rto_subscriber.ProgressSubcriber;
import com.evletor.video.presenter.contract.SearchContract;

import javax.inject.Inject;

public class SearchPresenter extends BasePresenter<SearchContract.ISearchModel, SearchContract.View> {

    @Inject
    public SearchPresenter(SearchContract.ISearchModel iSearchModel, SearchContract.View view) {
        super(iSearchModel, view);
    }

    /**
     * 搜索
     */
    public void search(String title,int current,int size) {
        // title, current and size go to the model unchanged. The reply uses the same
        // MainHomeRecords type as the home page and is delivered to searchSuccess only while
        // hasView() is true.
        mModel.search(title,current,size)
                .compose(RxHttpReponseCompat.compatResult())
                .subscribe(new ProgressSubcriber<MainHomeRecords>(mContext, mView) {
                    @Override
                    public void onNext(MainHomeRecords searchBeans) {
                        if (hasView()) {
                            mView.searchSuccess(searchBeans);
                        }
                    }
                });
    }
}
