package app.core;

import app.model.Topic;

/**
 * This API end point is responsible to get the topic by id!
 */

public interface TopicService {
    @x.n0.d("/api/apps/{id}")
    x.d<Topic> getAppTopic(
            @x.n0.o_2("id") String id,
            @x.n0.p_2(value = "country") String country,
            @x.n0.p_2(value = "lang") String lang
    );
}
