package app.core;

import app.model.AppItemList;
import app.model.GameDetail;
import app.model.TopGameResult;

public interface PlaySearchService {

    @x.n0.d("/api/apps/{id}")
    x.d<GameDetail> getApp(
            @x.n0.o_2("id") String id,
            @x.n0.p_2(value = "country") String country,
            @x.n0.p_2(value = "lang") String lang
    );


    @x.n0.d("/api/apps/")
    x.d<TopGameResult> searchApps(
            @x.n0.p_2(value = "q") String query,
            @x.n0.p_2(value = "num") Integer num,
            @x.n0.p_2(value = "country") String country,
            @x.n0.p_2(value = "lang") String lang
    );

    @x.n0.d("/api/apps/")
    x.d<AppItemList> getCollectionApps(
            @x.n0.p_2(value = "collection") String collection,
            @x.n0.p_2(value = "num") Integer num,
            @x.n0.p_2(value = "country") String country,
            @x.n0.p_2(value = "lang") String lang
    );


    @x.n0.d("/api/apps/{id}/similar")
    x.d<TopGameResult> getSimilarApps(
            @x.n0.o_2("id") String id,
            @x.n0.p_2(value = "num") Integer num,
            @x.n0.p_2(value = "country") String country,
            @x.n0.p_2(value = "lang") String lang
    );


    @x.n0.d("/api/apps/")
    x.d<TopGameResult> getCategoryApps(
            @x.n0.p_2(value = "category") String category,
            @x.n0.p_2(value = "num") Integer num,
            @x.n0.p_2(value = "country") String country,
            @x.n0.p_2(value = "lang") String lang
    );
}
