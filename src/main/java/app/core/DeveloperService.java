package app.core;

import app.model.DeveloperInfo;
import x.g0;

public interface DeveloperService {
    @x.n0.d("/api/developers/{devId}")
    Object getDeveloper(
            @x.n0.o_2("devId") String devId,
            u.k.d<? super g0<DeveloperInfo>> continuation
    );

}
